/*
 * Connects the game's native store layer to the Play Store in-app billing service, reporting every
 * result through the context's onRequestStateChanged callback. Calls to the billing service run as
 * tasks on a single-thread work queue, so they execute one at a time in submission order, and the
 * first task waits until the service connection is up. Purchases flow from BeginPurchase to the
 * launched buy activity, into onActivityResult, and then to FinishPurchase, which consumes them.
 * Receipts not yet consumed are kept in shared preferences and replayed when the next instance
 * starts. Product details are fetched in the background and picked up by repeated GetProduct
 * calls.
 */
package com.g5e;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.StrictPolicy;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class KDStore implements KDNativeStore.Provider, ServiceConnection, KDNativeContext.OnResultListener {
	public static final int BILLING_RESPONSE_RESULT_OK = 0; // Success
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1; // User pressed back or canceled a dialog
	public static final int BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2;	// Network connection is down
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;	// Billing API version is not supported for the type requested
	public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;		// Requested product is not available for purchase
	public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5; // Invalid arguments provided to the API
	public static final int BILLING_RESPONSE_RESULT_ERROR = 6;	// Fatal error during the API action
	public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;	// Failure to purchase since item is already owned
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;		// Failure to consume since item is not owned

	/**
	 * The stored public key is read as an X.509-encoded RSA key, and purchase signatures are
	 * checked with SHA1withRSA.
	 */
	private static final String KEY_FACTORY_ALGORITHM = "RSA";
	private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

	private final KDNativeStore.Context context;
	private IInAppBillingService m_Service;
	/**
	 * Core size 0, maximum 1 and an unbounded queue mean at most one worker thread, and tasks run
	 * strictly in FIFO order. The idle worker exits after one second, and a new one starts on the
	 * next execute.
	 */
	final ExecutorService m_WorkQueue = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
	/**
	 * Keys are complete purchase JSON strings. The value is false while the receipt has only been
	 * delivered, and true once FinishPurchase(success) has asked for it to be consumed.
	 */
	final SharedPreferences m_UnfinishedPurchases;
	/**
	 * Product id mapped to the state of its detail fetch: a null value means the fetch is pending,
	 * a Bundle means the fetch is done, and no key means no fetch is in flight.
	 */
	final Map<String, Bundle> m_ProductRequests = new HashMap<String, Bundle>();
	/**
	 * Parsed details by product id. A null value marks a product whose details could not be
	 * parsed, and GetProduct then reports error 24 for it.
	 */
	final Map<String, ProductDetails> m_Products = new HashMap<String, ProductDetails>();

	private static final int ACTIVITY_REQUEST_CODE_FIRST = 2222;
	private static final int ACTIVITY_REQUEST_CODE_LAST = 3333;
	/**
	 * Starts at LAST so that the first generateRequestId call wraps and returns FIRST.
	 */
	private static int m_RequestSerialNo = ACTIVITY_REQUEST_CODE_LAST;
	/**
	 * Requests keyed by the activity request code, so onActivityResult can find the request that
	 * launched the buy intent.
	 */
	final Map<Integer, PurchaseRequest> m_Requests = new HashMap<Integer, PurchaseRequest>();
	/**
	 * Each inner list holds subscription ids that replace one another when one of them is bought.
	 */
	final List<ArrayList<String>> m_SubscriptionGroups = new ArrayList<ArrayList<String>>();
	/**
	 * Base64 X.509 RSA key used to verify purchase signatures and by the license checker. The
	 * config entry RSA_KEY replaces it.
	 */
	private String m_PublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAiinHQVaxfdZDARaOmKRyAqI+QOx1VMmpvD8uTf3+emI1rwp8XUVPStP3MgkN3uUD033b57OmonB7JfD8YDie9S2217wdvtGfSIihzLvtjFi5e6rYGWaiThcTmlCeeKyruXDWvdH8Kst1etvb0ZY9fWhjde1/gN+xUeVfsd8EgabBmUF7LRKjjxZ/PflC0tUW1uZ/yiubaPkwOabQGhEfckgnDF4BIPK/iFlz1r9hde7vtZgD5zUlpVTaBg6ciZ2z+mAFUHvbWu2Qtvv4Pwwatve89g5l9eL7KxZaYNCd71uAnJExzV5XY7KeFr/oEcXitfU3KsFIyymhL6R0CJ4VMwIDAQAB";

	/**
	 * The whole body is wrapped so that checked JSONException from config parsing and other
	 * failures escape through sneakyThrow without being declared.
	 */
	public KDStore(final KDNativeStore.Context context) {
		try {
			this.context = context;
	
			// The preference file name comes from the class name, so it stays the same across
			// instances and restarts.
			m_UnfinishedPurchases = context.getNative().getActivity().getSharedPreferences(getClass().getName()+".unfinished", android.content.Context.MODE_PRIVATE);
	
			// Parse config
			JSONObject config = context.getConfig();
			if(config != null) {
				m_PublicKey = config.optString("RSA_KEY", m_PublicKey);
	
				// SUBS_GROUPS is expected to be an array of string arrays, and each inner array
				// becomes one group.
				JSONArray groups = config.optJSONArray("SUBS_GROUPS");
				if(groups != null)
					for(int idx = 0; idx != groups.length(); ++ idx) {
						JSONArray entries = groups.getJSONArray(idx);
						ArrayList<String> group = new ArrayList<String>();
						for(int id = 0; id != entries.length(); ++ id)
							group.add(entries.getString(id));
						m_SubscriptionGroups.add(group);
					}
			}
	
			// Bind service
			Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
			intent.setPackage("com.android.vending");
			List<ResolveInfo> info = context.getNative().getActivity().getPackageManager().queryIntentServices(intent, 0);
			// Fails with error 27 when no installed service answers the billing bind intent,
			// before any binding is attempted.
			if(info == null || info.isEmpty())
				throw new KDNativeError(27);
			// Binding is asynchronous, and m_Service stays null until onServiceConnected runs.
			context.getNative().getActivity().bindService(intent, KDStore.this, android.content.Context.BIND_AUTO_CREATE);
			// Registers for activity results so that buy-intent outcomes arrive in
			// onActivityResult.
			context.getNative().onResultListeners.add(KDStore.this);
	
			// Runs as the first queued task, and its spin-wait on m_Service delays every later
			// billing task until the service connects or the queue is shut down.
			m_WorkQueue.execute(new Runnable() {
				@Override
				public void run() {
					// Finish or report all unfinished purchases
					while(!m_WorkQueue.isShutdown() && m_Service == null)
						Thread.yield();
	
					// Each stored receipt is rebuilt into a request in state 0 from its productId
					// field.
					for(String receipt : m_UnfinishedPurchases.getAll().keySet())
						try {
							JSONObject obj = new JSONObject(receipt);
							PurchaseRequest request = new PurchaseRequest(obj.getString("productId"));
							request.setPurchase(0, receipt, null);
							// A receipt marked true is consumed again. A receipt marked false is
							// handed back to the game as a delivered purchase that still awaits
							// FinishPurchase.
							if(m_UnfinishedPurchases.getBoolean(receipt, false))
								FinishPurchase(request, true);
							else
								context.onRequestStateChanged(request);
						} catch(Throwable e) {
							// A receipt that fails to parse or lacks productId is dropped from the
							// preferences so that it is not retried at every startup.
							e.printStackTrace();
							// Remove garbage
							m_UnfinishedPurchases.edit().remove(receipt).commit();
						}
				}
			});
		} catch(Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void Close() {
		// After shutdown, queued tasks still run but stop their wait and retry loops, and any
		// later execute call is rejected by the executor.
		m_WorkQueue.shutdown();
		context.getNative().onResultListeners.remove(KDStore.this);
		context.getNative().getActivity().unbindService(KDStore.this);
	}

	@Override
	public String GetTitle() {
		return "Play Store";
	}

	@Override
	public String GetAppLink() {
		return "http://play.google.com/store/apps/details?id="+context.getNative().getActivity().getPackageName();
	}

	@Override
	public KDNativeStore.Product GetProduct(final String productId)
	{
		// Polling protocol: the first call queues a fetch and throws error 5, calls while the
		// fetch is pending also throw 5, and the call that finds the finished Bundle moves it into
		// m_Products but still ends with 5. Only the following call returns the product.
		if(!m_Products.containsKey(productId)) {
			Bundle details = m_ProductRequests.get(productId);
			if(details != null) {
				m_ProductRequests.remove(productId);

				// Removing the entry from the map will try to fetch details again
				int responseCode = getResponseCodeFromBundle(details);
				// Billing response codes are mapped to KDNativeError codes here. Because the entry
				// was removed just before, the next call starts a new fetch.
				if(responseCode == BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE)
					throw new KDNativeError(27);
				if(responseCode == BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE)
					throw new KDNativeError(36);
				if(responseCode == BILLING_RESPONSE_RESULT_ERROR)
					throw new KDNativeError(28);
				if(responseCode == BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE)
					throw new KDNativeError(24);
				try {
					// Every entry in DETAILS_LIST is stored under the same requested id, so with
					// several entries the last one wins.
					for(String item : details.getStringArrayList("DETAILS_LIST"))
						m_Products.put(productId, new ProductDetails(new JSONObject(item)));
				} catch(Throwable e) {
					// Invalid details
					e.printStackTrace();
					// Storing null makes the failure stick: later calls take the m_Products path
					// and throw error 24 without fetching again.
					m_Products.put(productId, null);
				}
			} else if(!m_ProductRequests.containsKey(productId)) {
				// Async fetch details
				final ArrayList<String> productIds = new ArrayList<String>();
				productIds.add(productId);
				final Bundle params = new Bundle();
				params.putStringArrayList("ITEM_ID_LIST", productIds);

				// The null marker makes concurrent calls see the request as pending, so they do
				// not queue a duplicate fetch.
				m_ProductRequests.put(productId, null);
				m_WorkQueue.execute(new Runnable() {
					@Override
					public void run() {
						try {
							// The id is tried as an in-app product with API version 3 first, then
							// as a subscription with version 6.
							Bundle details = m_Service.getSkuDetails(3, context.getNative().getActivity().getPackageName(), "inapp", params);
							if(!areDetailsInBundle(details)) {
								details = m_Service.getSkuDetails(6, context.getNative().getActivity().getPackageName(), "subs", params);
								if(!areDetailsInBundle(details)) {
									// No such product
									int billingResponse = m_Service.isBillingSupported(3, context.getNative().getActivity().getPackageName(), "inapp");
									// A supported billing service that knows neither type reports
									// ITEM_UNAVAILABLE, which GetProduct turns into error 24.
									if(billingResponse == BILLING_RESPONSE_RESULT_OK)
										billingResponse = BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE;
									details.putInt("RESPONSE_CODE", billingResponse);
								}
							}
							// Publishing the Bundle is what the next GetProduct call waits for.
							m_ProductRequests.put(productId, details);
						} catch(Throwable e) {
							// Cancel request on error
							e.printStackTrace();
							// Removing the marker lets the next GetProduct call start a new fetch.
							m_ProductRequests.remove(productId);
						}
					}
				});
			}

			throw new KDNativeError(5);
		}

		KDNativeStore.Product product = m_Products.get(productId);
		// Reached for ids whose details were stored as null after a parse failure.
		if(product == null)
			throw new KDNativeError(24);

		return product;
	}

	@Override
	public KDNativeStore.Request BeginPurchase(final KDNativeStore.Product product)
	{
		// The request code ties the launched buy activity back to this request in
		// onActivityResult.
		final int reqCode = generateRequestId();
		PurchaseRequest request = new PurchaseRequest(product.GetID()) {
			@Override public void run() {
				try {
					// For a product in a subscription group, every owned subscription from the
					// same group is listed in skusToReplace.
					ArrayList<String> group = findStringGroup(m_SubscriptionGroups, product.GetID());
					Bundle params = null;
					if(group != null) {
						// If this product is part of a group of subscriptions
						// some other subscription might need to be replaced
						ArrayList<String> purchasedSubscriptions = new ArrayList<String>();
						Bundle query = m_Service.getPurchases(6, context.getNative().getActivity().getPackageName(), "subs", (String)null);
						for(String purchased : query.getStringArrayList("INAPP_PURCHASE_ITEM_LIST"))
							if(group.contains(purchased))
								purchasedSubscriptions.add(purchased);
						params = new Bundle();
						params.putStringArrayList("skusToReplace", purchasedSubscriptions);
					}
					Bundle buyIntentBundle;
					// The type comes from the product's details JSON, and a missing field counts
					// as an in-app product. Any other type is bought as a subscription through the
					// extra-params call.
					String type = ((JSONObject)product.GetNativeObject()).optString("type", "inapp");
					if(type.equals("inapp")) // In-app purchase?
						buyIntentBundle = m_Service.getBuyIntent(3, context.getNative().getActivity().getPackageName(), product.GetID(), "inapp", (String)null);
					else
						buyIntentBundle = m_Service.getBuyIntentExtraParams(6, context.getNative().getActivity().getPackageName(), product.GetID(), "subs", null, params);

					int responseCode = getResponseCodeFromBundle(buyIntentBundle);
					if(responseCode == BILLING_RESPONSE_RESULT_OK) {
						PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
						// On success the task returns without notifying the game; the result
						// arrives later through onActivityResult with reqCode.
						context.getNative().getActivity().startIntentSenderForResult(pendingIntent.getIntentSender(), reqCode, new Intent(), 0, 0, 0);
						return;
					}
					// State 1 carries the error text. For a non-zero code, getResponseDesc gives
					// either a localized string or a fixed description.
					setResult(1, getResponseDesc(responseCode));
				} catch(Throwable e) {
					e.printStackTrace();
					setResult(1, e.getLocalizedMessage());
				}
				context.onRequestStateChanged(this);
			}
		};
		m_Requests.put(reqCode, request);
		m_WorkQueue.execute(request);

		return request;
	}

	@Override
	public void FinishPurchase(KDNativeStore.Request request, boolean success)
	{
		// Requests without a receipt (errors, cancellations) are ignored.
		String receipt = request.GetReceipt();
		if(receipt == null)
			return;
		if(!success)
			m_UnfinishedPurchases.edit().remove(receipt).commit();
		else {
			try {
				// The true mark is written before the consume task is queued, so a restart before
				// consumption retries the consume from the constructor's startup task.
				m_UnfinishedPurchases.edit().putBoolean(receipt, true).commit();
				ConsumePurchaseAsync(receipt);
			} catch(Throwable e) {
				e.printStackTrace();
				throw new KDNativeError(18);
			}
		}
	}

	private void ConsumePurchaseAsync(final String receipt) {
		try {
			JSONObject obj = new JSONObject(receipt);
			// The token is read from "token" if present, otherwise from "purchaseToken".
			final String token = obj.optString("token", obj.optString("purchaseToken"));
			m_WorkQueue.execute(new Runnable() {
				@Override public void run() {
					// Retries the consume about once per second until it succeeds or the queue is
					// shut down; later queued tasks wait meanwhile.
					while(!m_WorkQueue.isShutdown()) {
						try {
							int result = m_Service.consumePurchase(3, context.getNative().getActivity().getPackageName(), token);
							// ITEM_NOT_OWNED also clears the receipt, because there is nothing
							// left to consume.
							if(result == BILLING_RESPONSE_RESULT_OK || result == BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED) {
								m_UnfinishedPurchases.edit().remove(receipt).commit();
								return;
							}
							Thread.sleep(1000);
							throw new Exception("Error consuming '"+receipt+"': "+getResponseDesc(result));
						} catch(Throwable e) {
							e.printStackTrace();
						}
					}
				}
			});
		} catch(Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public KDNativeStore.Request RestorePurchases() {
		final int reqCode = generateRequestId();
		PurchaseRequest request = new PurchaseRequest((String)null) {
			@Override public void run() {
				try {
					// Owned subscriptions are reported first, and their response code is ignored.
					// The in-app query alone decides whether the restore request ends in state 2
					// or state 1.
					processPurchases(m_Service.getPurchases(6, context.getNative().getActivity().getPackageName(), "subs", (String)null));
					int responseCode = processPurchases(m_Service.getPurchases(3, context.getNative().getActivity().getPackageName(), "inapp", (String)null));
					if(responseCode == BILLING_RESPONSE_RESULT_OK)
						setResult(2, null);
					else
						setResult(1, getResponseDesc(responseCode));
					// The license check runs only for package names ending in ".full", and its
					// callbacks may replace the restore result with state 1.
					if(context.getNative().getActivity().getPackageName().endsWith(".full"))
						CheckAppLicense(this);
				} catch(Throwable e) {
					e.printStackTrace();
					setResult(1, e.getLocalizedMessage());
				}
				context.onRequestStateChanged(this);
			}

			private int processPurchases(Bundle query) {
				int responseCode = getResponseCodeFromBundle(query);
				if(responseCode == BILLING_RESPONSE_RESULT_OK) {
					ArrayList<String> items = query.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
					ArrayList<String> purchaseList = query.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
					ArrayList<String> signatureList = query.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
					for(int ndx = 0; ndx != purchaseList.size(); ++ndx)
						try {
							String productId = items.get(ndx);
							String purchaseString = purchaseList.get(ndx);
							String signature = signatureList.get(ndx);
							JSONObject purchaseObj = new JSONObject(purchaseString);
							// Only entries with purchaseState 0 (the default when the field is
							// missing) are verified and reported. A failed signature check throws,
							// which skips that entry.
							if(purchaseObj.optInt("purchaseState") == 0) {
								// Only add purchase if it was not refunded or cancelled
								verifyPurchase(m_PublicKey, purchaseString, signature);

								PurchaseRequest request = new PurchaseRequest(productId);
								request.setPurchase(2, purchaseString, signature);
								context.onRequestStateChanged(request);
							}
						} catch(Throwable e) {
							e.printStackTrace();
						}
				}
				return responseCode;
			}
		};
		m_Requests.put(reqCode, request);
		m_WorkQueue.execute(request);

		return request;
	}

	/**
	 * Blocks the calling work-queue thread until one of the callback methods calls notify.
	 */
	private void CheckAppLicense(final PurchaseRequest request) {
		try {
			LicenseCheckerCallback callback = new LicenseCheckerCallback() {
				@Override
				public synchronized void allow(int reason) {
					// An allow with reason 256 reports a separate request for the id packageName +
					// ".unlock" in state 2. Other allow reasons only release the waiting thread.
					if (reason == 256) {
						final PurchaseRequest unlockRequest = new PurchaseRequest(context.getNative().getActivity().getPackageName()+".unlock");
						unlockRequest.setResult(2, null);
						context.onRequestStateChanged(unlockRequest);
					}
					notify();
				}

				@Override
				public synchronized void dontAllow(int reason) {
					// The localized template's %s placeholder is replaced with GetTitle(), "Play
					// Store".
					if (reason == 561)
						request.setResult(1, context.getString("purchase_from_%s").replaceAll("%s", GetTitle()));
					else
						request.setResult(1, context.getString("service_offline"));
					notify();
				}

				@Override
				public synchronized void applicationError(int reason) {
					String[] errors = new String[]{
							"Unknown error",
							"Invalid package name",
							"Non-matching UID",
							"Not market-managed",
							"Check in-progress",
							"Invalid public key",
							"Missing permission"
					};
					// The reason is used directly as an index into the message array.
					request.setResult(1, errors[reason]);
					notify();
				}
			};
			LicenseChecker checker = new LicenseChecker(context.getNative().getActivity(), new StrictPolicy(), m_PublicKey);
			// wait releases the callback's monitor, so the synchronized callback methods can run
			// on the checker's thread and call notify.
			synchronized(callback) {
				checker.checkAccess(callback);
				callback.wait(); // Wait for the callback
			}
			checker.onDestroy(); // Release all resources
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/*** ServiceConnection ***/

	@Override
	public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		// Setting this releases the startup task's spin-wait, and with it every task queued behind
		// it.
		m_Service = IInAppBillingService.Stub.asInterface(iBinder);
	}

	@Override
	public void onServiceDisconnected(ComponentName componentName) {
		m_Service = null;
	}

	/*** OnResultListener ***/

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes outside [FIRST, LAST) come from other activities and belong to other listeners.
		if(requestCode < ACTIVITY_REQUEST_CODE_FIRST || requestCode >= ACTIVITY_REQUEST_CODE_LAST)
			return;
		if(!m_Requests.containsKey(requestCode)) {
			String productId = null;
			try {
				// An unknown code in range gets a fresh request, with productId read from the
				// result data. The id stays null if that data is missing or unparsable.
				productId = new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA")).getString("productId");
			} catch(Throwable t) {}
			m_Requests.put(requestCode, new PurchaseRequest(productId));
		}

		PurchaseRequest request = m_Requests.get(requestCode);
		try {
			// With a cancelled activity, the response code is forced to USER_CANCELED without
			// reading extras. Otherwise a missing RESPONSE_CODE extra counts as OK.
			int responseCode = resultCode != Activity.RESULT_CANCELED ? getResponseCodeFromBundle(data.getExtras()) : BILLING_RESPONSE_RESULT_USER_CANCELED;

			if(resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
				// A signature failure in verifyPurchase throws into the catch below, so an
				// unverified purchase is neither stored nor delivered.
				String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
				String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");

				// Verify the purchase signature
				verifyPurchase(m_PublicKey, purchaseData, signature);

				// Persist unfinished purchase so it can be restored later
				m_UnfinishedPurchases.edit().putBoolean(purchaseData, false).commit();
				request.setPurchase(0, purchaseData, signature);
			} else if(responseCode == KDStore.BILLING_RESPONSE_RESULT_USER_CANCELED)
				request.setResult(3, getResponseDesc(responseCode));
			else
				request.setResult(1, getResponseDesc(responseCode));
		} catch(Throwable e) {
			e.printStackTrace();
			request.setResult(1, e.getLocalizedMessage());
		}

		context.onRequestStateChanged(request);
	}

	/**
	 * Cycles through 2222 to 3332. For example, when the counter is at 3332, the increment gives
	 * 3333, which is at LAST, so it wraps to 2222.
	 */
	private static int generateRequestId() {
		++ m_RequestSerialNo;
		if(m_RequestSerialNo >= ACTIVITY_REQUEST_CODE_LAST)
			m_RequestSerialNo = ACTIVITY_REQUEST_CODE_FIRST;
		return m_RequestSerialNo;
	}

	private static int getResponseCodeFromBundle(Bundle bundle) {
		// A missing code means success.
		Object code = bundle.get("RESPONSE_CODE");
		if(code == null)
			return BILLING_RESPONSE_RESULT_OK;
		if(code instanceof java.lang.Integer)
			return ((Integer)code);
		// A Long code is narrowed with a plain cast to int.
		if(code instanceof java.lang.Long)
			return (int)((Long)code).longValue();
		throw new RuntimeException("Unexpected type for bundle response code: "+code.getClass().getName());
	}

	/**
	 * OK maps to null, so a successful result carries no error message.
	 */
	private String getResponseDesc(int responseCode) {
		switch(responseCode) {
			case BILLING_RESPONSE_RESULT_OK: return null;
			case BILLING_RESPONSE_RESULT_USER_CANCELED: return context.getString("purchase_canceled");
			case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE: return context.getString("purchase_denied");
			case BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE: return context.getString("service_offline");
			case BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE: return context.getString("service_unavailable");
			case BILLING_RESPONSE_RESULT_DEVELOPER_ERROR: return "Invalid arguments provided to the API";
			case BILLING_RESPONSE_RESULT_ERROR: return "Fatal error during the API action";
			case BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED: return "Failure to purchase since item is already owned";
			case BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED: return "Failure to consume since item is not owned";
			default: return "Unknown error "+responseCode;
		}
	}

	/**
	 * A Bundle counts as holding details only if DETAILS_LIST is present and not empty.
	 */
	private static boolean areDetailsInBundle(Bundle details) {
		if(details == null)
			return false;
		ArrayList<String> items = details.getStringArrayList("DETAILS_LIST");
		if(items == null)
			return false;
		return !items.isEmpty();
	}

	/**
	 * Returns the first group containing the id, so an id listed in two groups uses the earlier
	 * one.
	 */
	private static ArrayList<String> findStringGroup(final List<ArrayList<String>> groups, final String entry) {
		for(ArrayList<String> group : groups)
			if(group.contains(entry))
				return group;
		return null;
	}

	/**
	 * Empty or null data, key or signature fails at once with SignatureException. Every failure is
	 * rethrown unchecked.
	 */
	private static void verifyPurchase(String publicKey, String signedData, String signature) {
		try {
			if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signature))
				throw new SignatureException("Purchase verification failed: missing data.");
			PublicKey key = generatePublicKey(publicKey);
			verify(key, signedData, signature);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	private static PublicKey generatePublicKey(String encodedPublicKey) {
		try {
			// The key text is Base64-decoded before being parsed as X.509.
			byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
			KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
			return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	private static void verify(PublicKey publicKey, String signedData, String signature) {
		try {
			Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
			sig.initVerify(publicKey);
			// The signed text is hashed as the bytes of String.getBytes() in the platform default
			// charset, and the signature is Base64-decoded.
			sig.update(signedData.getBytes());
			if (!sig.verify(Base64.decode(signature, Base64.DEFAULT)))
				throw new SignatureException("Signature verification failed.");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so checked exceptions pass without
		// a throws clause. The declared return type only lets callers write "throw
		// sneakyThrow(e)".
		throw (T) thrown;
	}

	/**
	 * Holds the state, message and receipt for one store operation. Anonymous subclasses override
	 * run to do their work on the work queue, while plain instances only carry results to
	 * onRequestStateChanged.
	 */
	static class PurchaseRequest extends KDNativeStore.Request implements Runnable {
		final Bundle extras = new Bundle();
		final String productId;
		/**
		 * -1 until a result is set. The code uses 0 for a delivered purchase awaiting finish, 1
		 * with an error message, 2 for restored or unlocked items, and 3 for user cancellation.
		 */
		private int state = -1;
		private String message;

		@Override
		public Object GetNativeObject() {
			return extras;
		}

		PurchaseRequest(String productId) {
			this.productId = productId;
		}

		/**
		 * Clears any stored receipt, so a request that has turned into an error no longer carries
		 * purchase data.
		 */
		final synchronized void setResult(int result, String message) {
			this.state = result;
			this.message = message;
			extras.remove("INAPP_PURCHASE_DATA");
			extras.remove("INAPP_DATA_SIGNATURE");
		}

		/**
		 * Clears the message, so a request never has both a receipt and an error at once.
		 */
		final synchronized void setPurchase(int result, String purchaseData, String signature) {
			this.state = result;
			this.message = null;
			extras.putString("INAPP_PURCHASE_DATA", purchaseData);
			extras.putString("INAPP_DATA_SIGNATURE", signature);
		}

		@Override
		public synchronized String GetOrderID() {
			try {
				// Throws, unchecked, when there is no receipt or the receipt lacks orderId.
				return new JSONObject(GetReceipt()).getString("orderId");
			} catch(Throwable e) {
				throw sneakyThrow(e);
			}
		}

		@Override
		public synchronized String GetProductID() {
			return productId;
		}

		@Override
		public synchronized String GetReceipt() {
			return extras.getString("INAPP_PURCHASE_DATA");
		}

		@Override
		public synchronized int GetState() {
			return state;
		}

		@Override
		public synchronized String GetLocalizedError() {
			return message;
		}

		/**
		 * Does nothing by default; the queued requests are anonymous subclasses that override this
		 * method.
		 */
		@Override
		public void run() {
		}
	}

	/**
	 * Wraps one DETAILS_LIST JSON object. The getters return an empty string for missing fields,
	 * because optString is used.
	 */
	static class ProductDetails extends KDNativeStore.Product {
		final JSONObject details;

		ProductDetails(JSONObject details) {
			this.details = details;
		}

		@Override
		public Object GetNativeObject() {
			return details;
		}

		@Override
		public String GetID() {
			return details.optString("productId");
		}

		@Override
		public String GetLocalizedTitle() {
			return details.optString("title");
		}

		@Override
		public String GetLocalizedDescription() {
			return details.optString("description");
		}

		@Override
		public String GetLocalizedPrice() {
			return details.optString("price");
		}

		@Override
		public String GetCurrencyCode() {
			return details.optString("price_currency_code");
		}

		@Override
		public String GetIconURL() {
			// The details JSON supplies no icon, so this is always null, and the reward amount is
			// always 0.
			return null;
		}

		@Override
		public int GetRewardAmount() {
			return 0;
		}
	}
}
