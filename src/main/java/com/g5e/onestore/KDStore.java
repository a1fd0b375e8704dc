/*
 * Adapts the native store interface (KDNativeStore.Provider) to the billing client held in
 * m_PurchaseClient, and receives activity results so that purchase flows launched with its request
 * codes can complete. The constructor connects the client. Once connected, a billing check sets
 * m_BillingStatus, replays consumptions saved in SharedPreferences and runs any restore asked for
 * earlier. Product lookups go through a chain that queries one id at a time and fills m_Products,
 * while consumptions and purchase queries share a serial task queue (DependentExecute /
 * OnDependentExecuteDone). Results reach the caller by changing PurchaseRequest objects and
 * reporting them through m_Context.onRequestStateChanged.
 */
package com.g5e.onestore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.g5e.KDNativeContext;
import com.g5e.KDNativeError;
import com.g5e.KDNativeStore;

import h.d.b.a.e;
import h.d.b.a.f;
import h.d.b.a.g_2;
import h.d.b.a.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class KDStore implements KDNativeStore.Provider, KDNativeContext.OnResultListener {
    private static final int API_VERSION = 5;
    private static final String StoreLogID = "KDStore[ONEstore]";
    private static final int ACTIVITY_REQUEST_CODE_FIRST = 2222;
    private static final int ACTIVITY_REQUEST_CODE_LAST = 3333;
    /**
     * Starts at the top of the range so that the first generateRequestId call wraps to 2222; it is
     * static, so all instances share it.
     */
    private static int m_RequestSerialNo = ACTIVITY_REQUEST_CODE_LAST;
    private static final int BILLING_STATE_NONE = 0;
    private static final int BILLING_STATE_AVAILABLE = 1;
    private static final int BILLING_STATE_UNAVAILABLE = 2;
    /**
     * Stays BILLING_STATE_NONE until the billing check answers. A service-unavailable answer
     * retries and leaves it unchanged, so until then GetProduct keeps throwing and
     * RestorePurchases keeps deferring.
     */
    private int m_BillingStatus = BILLING_STATE_NONE;

    /**
     * Maps each activity request code handed out by BeginPurchase to its request, so
     * onActivityResult can match a returned result to it.
     */
    private final Map<Integer, PurchaseRequest> m_Requests = new HashMap<>();
    /**
     * A key mapped to null records a product the store reported as missing; GetProduct tells this
     * apart from an absent key, which means the id was not yet looked up.
     */
    private final Map<String, StoreProduct> m_Products = new HashMap<>();
    /**
     * The head of this list is the task now running; later entries wait until
     * OnDependentExecuteDone pops the head.
     */
    private final ArrayList<Runnable> m_DependentQueue = new ArrayList<>();
    /**
     * Product ids waiting for lookup; element 0 is the one being queried, and GetProduct only
     * starts a query when this list goes from empty to one entry.
     */
    private final ArrayList<String> m_ProductRequests = new ArrayList<>();
    private final KDNativeStore.Context m_Context;
    private final h.d.b.a.h_2 m_PurchaseClient;
    /**
     * Keys are receipt strings written by FinishPurchase before consuming, so a consumption cut
     * off by a restart can be replayed after the next successful billing check.
     */
    private final SharedPreferences m_UnfinishedPurchases;
    private String m_PublicKey;
    private String m_AppID;
    private boolean m_IsDependentQueueActive = false;
    /**
     * Holds a restore asked for before the billing status is known; BillingSupportedListener
     * either queues it or fails it, then clears this field.
     */
    private PurchaseRequest m_PendedRestore = null;

    private static class ServiceConnectionListener implements h.d.b.a.h_2.q {
        KDStore store;

        ServiceConnectionListener(KDStore _store) {
            store = _store;
        }

        @Override
        public void onConnected() {
            // Connecting is only the first step: billing support is checked next, and the listener
            // of that check is what moves m_BillingStatus away from NONE.
            store. m_PurchaseClient.i(API_VERSION, new BillingSupportedListener(store));
        }

        @Override
        public void onDisconnected() {

        }

        @Override
        public void a() {
            h.d.b.a.h_2.m(store.m_Context.getNative().getActivity());
        }
    }

    /**
     * Decides m_BillingStatus and, on success, runs the work that had to wait until billing was
     * known.
     */
    private static class BillingSupportedListener implements h.d.b.a.h_2.h_3 {
        private final KDStore store;

        BillingSupportedListener(KDStore _store) {
            store = _store;
        }

        @Override
        public void onSuccess() {
            store.m_BillingStatus = BILLING_STATE_AVAILABLE;

            // Each stored key is a receipt string. It is parsed back into purchase data, and
            // entries that fail to parse are skipped and left in storage.
            for (String productId : store.m_UnfinishedPurchases.getAll().keySet()) {
                i_2 purchaseData = CreatePurchaseDataFromReceipt(productId);
                if (purchaseData == null) {
                    continue;
                }

                // Consumes are queued before the pending restore below, so the restore query runs
                // only after every replayed consume has reported done.
                store.DependentExecute(() -> consumeUnfinished(purchaseData, productId));
            }

            if (store.m_PendedRestore == null) {
                return;
            }

            final PurchaseRequest restoreRequest = store.m_PendedRestore;
            store.DependentExecute(() -> restorePending(restoreRequest));
            // Cleared after queuing so that a later failure callback cannot report the same
            // restore again.
            store.m_PendedRestore = null;
        }

        @Override
        public void g(f responseCode) {
            Log.e(StoreLogID, "BillingSupportedListener - OnError: " + responseCode.toString());

            // Service-unavailable is treated as passing: the same listener is run again after one
            // second and the status is left unchanged, so this branch repeats for as long as the
            // service stays down.
            if (responseCode == f.RESULT_SERVICE_UNAVAILABLE) {
                // new Handler() binds to the looper of the calling thread, so the retry runs on
                // that thread.
                new Handler().postDelayed(() -> retryBillingCheck(BillingSupportedListener.this), 1000);
                return;
            }
            String errorMessage = store.GetErrorDescription(responseCode);
            failPendingRestore(errorMessage);
        }

        @Override
        public void d() {
            String errorMessage = store.m_Context.getString("service_unavailable");
            failPendingRestore(errorMessage);
            Log.e(StoreLogID, "BillingSupportedListener RemoteException");
        }

        @Override
        public void a() {
            String errorMessage = "Need update or install ONEstore service";
            failPendingRestore(errorMessage);
            h.d.b.a.h_2.m(store.m_Context.getNative().getActivity());
        }

        @Override
        public void f() {
            String errorMessage = "Fatal error";
            failPendingRestore(errorMessage);
            Log.e(StoreLogID, "BillingSupportedListener SecurityException");
        }

        /**
         * Every other failure path ends here and marks billing unavailable; the pending restore,
         * if there is one, is reported with state 1 and the error text.
         */
        private void failPendingRestore(String errorMessage) {
            store.m_BillingStatus = BILLING_STATE_UNAVAILABLE;
            if (store.m_PendedRestore == null) {
                return;
            }

            store.m_PendedRestore.setStateAndError(1, errorMessage);
            store.m_Context.onRequestStateChanged(store.m_PendedRestore);
            store.m_PendedRestore = null;
        }

        private void retryBillingCheck(h.d.b.a.h_2.h_3 listener) {
            store.m_PurchaseClient.i(API_VERSION, listener);
        }

        private void consumeUnfinished(final i_2 purchaseData, final String productId) {
            store.m_PurchaseClient.d(API_VERSION, purchaseData, new ConsumeListener(productId, store));
        }

        private void restorePending(final PurchaseRequest restoreRequest) {
            store.m_PurchaseClient.p(API_VERSION, h.d.b.a.e.IN_APP.getType(), new QueryPurchasesListener(restoreRequest, store));
        }
    }

    /**
     * Looks up products one id at a time, reusing the same listener instance for each following id
     * with productId updated to the id being queried.
     */
    private static class QueryProductsListener implements h.d.b.a.h_2.n {
        private final KDStore store;
        private String productId;

        QueryProductsListener(String _productId, KDStore _store) {
            productId = _productId;
            store = _store;
        }

        @Override
        public void c(List<g_2> productList) {
            // Removing the finished id first lets queryNextProduct pick up whatever GetProduct
            // queued in the meantime.
            store.m_ProductRequests.remove(productId);

            // An empty answer records the requested id as missing, so GetProduct throws error 24
            // for it instead of queuing it again.
            if (productList.size() == 0) {
                store.m_Products.put(productId, null);
            }

            for (g_2 productDetail : productList) {
                // Results are keyed by the id that each detail reports, not by the requested id.
                store.m_Products.put(productDetail.g(), new StoreProduct(productDetail));
            }

            queryNextProduct();
        }

        @Override
        public void g(f responseCode) {
            Log.e(StoreLogID, "QueryProductsListener " + productId + " onError: " + responseCode.toString());
            store.m_ProductRequests.remove(productId);
            // Only an item-unavailable answer records the id as missing; for other errors the id
            // is dropped without an entry, so a later GetProduct queues it again.
            if (responseCode == f.RESULT_ITEM_UNAVAILABLE) {
                store.m_Products.put(productId, null);
            }
            queryNextProduct();
        }

        @Override
        public void d() {
            store.m_ProductRequests.remove(productId);
            store.m_Products.put(productId, null);
            queryNextProduct();
        }

        @Override
        public void a() {
            store.m_ProductRequests.remove(productId);
            h.d.b.a.h_2.m(store.m_Context.getNative().getActivity());
            queryNextProduct();
        }

        @Override
        public void f() {
            Log.e(StoreLogID, "QueryProductsListener SecurityException");
            store.m_ProductRequests.remove(productId);
            store.m_Products.put(productId, null);
            queryNextProduct();
        }

        /**
         * Continues the chain while ids remain; once the list is empty the chain stops, and the
         * next GetProduct that adds an id starts a new one.
         */
        private void queryNextProduct() {
            if (store.m_ProductRequests.isEmpty()) {
                return;
            }

            productId = store.m_ProductRequests.get(0);
            ArrayList<String> productIdList = new ArrayList<>();
            productIdList.add(productId);

            store.m_PurchaseClient.n(API_VERSION, productIdList, e.ALL.getType(), this);
        }
    }

    /**
     * Wraps one product detail object; currency, icon and description are not provided, and the
     * reward amount is always 0.
     */
    static class StoreProduct extends KDNativeStore.Product {
        final g_2 details;

        StoreProduct(g_2 _details) {
            details = _details;
        }

        @Override
        public Object GetNativeObject() {
            return details;
        }

        @Override
        public String GetID() {
            return  details.g();
        }

        @Override
        public String GetCurrencyCode() {
            return null;
        }

        @Override
        public String GetIconURL() {
            return null;
        }

        @Override
        public String GetLocalizedDescription() {
            return null;
        }

        @Override
        public String GetLocalizedPrice() {
            // The price text comes straight from the detail object, and GetCurrencyCode returns
            // null, so callers get no separate currency.
            return details.f();
        }

        @Override
        public String GetLocalizedTitle() {
            return details.h();
        }

        @Override
        public int GetRewardAmount() {
            return 0;
        }
    }

    /**
     * Carries one purchase, one restore or one restored item. Listeners set its state, error text
     * and purchase data, and the caller learns of changes through onRequestStateChanged.
     */
    static class PurchaseRequest extends KDNativeStore.Request {
        final String productId;
        /**
         * Stays -1 until a listener or onActivityResult sets it. The paths here set 0 after a
         * successful purchase, 1 with an error text, 2 for restored items and 3 with the
         * purchase_canceled text.
         */
        private int state = -1;
        private i_2 purchaseData = null;
        private String localizedError = null;

        PurchaseRequest(String _productId) {
            productId = _productId;
        }

        @Override
        public String GetLocalizedError() {
            return localizedError;
        }

        @Override
        public Object GetNativeObject() {
            return purchaseData;
        }

        @Override
        public String GetOrderID() {
            return (purchaseData == null) ? null : purchaseData.l();
        }

        @Override
        public String GetProductID() {
            return productId;
        }

        /**
         * Only states 0 and 2 expose a receipt, so FinishPurchase does nothing for a failed,
         * canceled or still-pending request.
         */
        @Override
        public String GetReceipt() {
            switch (state) {
                case 0:
                case 2:
                    if (purchaseData != null) {
                        return purchaseData.n();
                    }
            }
            return null;
        }

        @Override
        public int GetState() {
            return state;
        }

        i_2 getPurchaseData() {
            return purchaseData;
        }

        void setPurchaseData(i_2 purchaseData) {
            this.purchaseData = purchaseData;
        }

        final void setStateAndError(int _state, String _localizedError) {
            state = _state;
            localizedError = _localizedError;
        }
    }

    /**
     * Records the outcome of a purchase flow on its request without notifying anyone;
     * onActivityResult calls onRequestStateChanged after handing the result intent to the client.
     */
    private static class PurchaseListener implements h.d.b.a.h_2.m {
        private final PurchaseRequest request;
        private final KDStore store;

        PurchaseListener(PurchaseRequest _request, KDStore _store) {
            request = _request;
            store = _store;
        }

        @Override
        public void b(i_2 purchaseData) {
            request.setPurchaseData(purchaseData);
            request.setStateAndError(0, null);
        }

        @Override
        public void g(f responseCode) {
            // A user cancel gets state 3 with the localized purchase_canceled text; every other
            // error code becomes state 1 through GetErrorDescription.
            if (responseCode == f.RESULT_USER_CANCELED) {
                String errorMessage = store.m_Context.getString("purchase_canceled");
                request.setStateAndError(3, errorMessage);
                return;
            }

            String errorMessage = store.GetErrorDescription(responseCode);
            request.setStateAndError(1, errorMessage);
        }

        @Override
        public void d() {
            String errorMessage = store.m_Context.getString("service_unavailable");
            request.setStateAndError(1, errorMessage);
        }

        @Override
        public void a() {
            String errorMessage = "Need update or install ONEstore service";
            request.setStateAndError(1, errorMessage);
            h.d.b.a.h_2.m(store.m_Context.getNative().getActivity());
        }

        @Override
        public void f() {
            String errorMessage = "Fatal error";
            request.setStateAndError(1, errorMessage);
        }
    }

    /**
     * Completes one queued consumption; every callback calls OnDependentExecuteDone so that the
     * serial queue keeps moving.
     */
    private static class ConsumeListener implements h.d.b.a.h_2.i_2 {
        private final String productId;
        private final KDStore store;

        ConsumeListener(String _productId, KDStore _store) {
            productId = _productId;
            store = _store;
        }

        @Override
        public void b(i_2 purchaseData) {
            // The saved key is removed only after the consume succeeds, so a crash before this
            // point leaves it for the replay in BillingSupportedListener.
            store.m_UnfinishedPurchases.edit().remove(productId).commit();
            store.OnDependentExecuteDone();
        }

        @Override
        public void g(f responseCode) {
            Log.e(StoreLogID, "ConsumeListener onError, " + responseCode.toString());

            // The queue moves on before any retry is scheduled; the retry comes back through
            // DependentExecute, so it waits behind whatever was queued in the meantime.
            store.OnDependentExecuteDone();
            // Item-not-owned leaves nothing to consume, so the stored key is dropped rather than
            // replayed.
            if (responseCode == f.RESULT_ITEM_NOT_OWNED) {
                store.m_UnfinishedPurchases.edit().remove(productId).commit();
                return;
            }

            if (responseCode == f.RESULT_SERVICE_UNAVAILABLE) {
                // The retry rebuilds purchase data from the stored key; if parsing fails, no retry
                // is scheduled and the key stays for the next billing check.
                final i_2 purchaseData = CreatePurchaseDataFromReceipt(productId);
                if (purchaseData == null) {
                    return;
                }

                new Handler().postDelayed(() -> retryConsumeLater(purchaseData, ConsumeListener.this), 1000);
            }
        }

        @Override
        public void d() {
            // The stored key is kept here, so this consume is replayed after the next successful
            // billing check.
            Log.e(StoreLogID, "ConsumeListener RemoteException");
            store.OnDependentExecuteDone();
        }

        @Override
        public void a() {
            store.OnDependentExecuteDone();
            h.d.b.a.h_2.m(store.m_Context.getNative().getActivity());
        }

        @Override
        public void f() {
            Log.e(StoreLogID, "ConsumeListener SecurityException");
            // Will never retry.
            store.m_UnfinishedPurchases.edit().remove(productId).commit();
            store.OnDependentExecuteDone();
        }

        private void retryConsumeLater(i_2 _purchaseData, ConsumeListener listener) {
            store.DependentExecute(() -> consumeAgain(_purchaseData, listener));
        }

        private void consumeAgain(i_2 _purchaseData, ConsumeListener listener) {
            store.m_PurchaseClient.d(API_VERSION, _purchaseData, listener);
        }
    }

    /**
     * Handles a restore in two steps. The first answer covers one item type, then the same
     * listener queries a second type, and only after that second answer is the restore request
     * itself completed.
     */
    private static class QueryPurchasesListener implements h.d.b.a.h_2.o {
        private final PurchaseRequest request;
        private final KDStore store;
        private boolean retried = false;

        QueryPurchasesListener(PurchaseRequest _request, KDStore _store) {
            request = _request;
            store = _store;
        }

        @Override
        public void e(List<i_2> purchaseList, String operateResult) {
            // Each returned purchase is reported as its own new request with state 2 and its
            // purchase data, so the caller can finish it through FinishPurchase.
            for (i_2 purchaseData : purchaseList) {
                PurchaseRequest request = new PurchaseRequest(purchaseData.m());
                request.setPurchaseData(purchaseData);
                request.setStateAndError(2, null);
                store.m_Context.onRequestStateChanged(request);
            }

            // On the second answer the restore request is marked 2 and reported, then the queue
            // slot held by this listener is released.
            if (retried) {
                this.request.setStateAndError(2, null);
                store.m_Context.onRequestStateChanged(this.request);
                store.OnDependentExecuteDone();
                return;
            }

            retried = true;

            // The follow-up query must be queued before OnDependentExecuteDone. With the queue
            // still active it is only appended; the done call then pops the current head and runs
            // it next.
            store.DependentExecute(() -> queryAutoPurchases(QueryPurchasesListener.this));
            store.OnDependentExecuteDone();
        }

        @Override
        public void g(f responseCode) {
            Log.e(StoreLogID, "QueryPurchaseListener onError, " + responseCode.toString());
            String errorMessage = store.GetErrorDescription(responseCode);
            finishWithError(errorMessage);
        }

        @Override
        public void d() {
            String errorMessage = store.m_Context.getString("service_unavailable");
            finishWithError(errorMessage);
        }

        @Override
        public void a() {
            String errorMessage = store.m_Context.getString("service_unavailable");
            finishWithError(errorMessage);
            h.d.b.a.h_2.m(store.m_Context.getNative().getActivity());
        }

        @Override
        public void f() {
            String errorMessage = "Fatal error";
            finishWithError(errorMessage);
        }

        /**
         * Any failure, in either query, completes the restore with state 1 and frees the queue
         * slot.
         */
        private void finishWithError(String errorMessage) {
            request.setStateAndError(1, errorMessage);
            store.m_Context.onRequestStateChanged(this.request);
            store.OnDependentExecuteDone();
        }

        private void queryAutoPurchases(QueryPurchasesListener _listener) {
            store.m_PurchaseClient.p(API_VERSION, e.AUTO.getType(), _listener);
        }
    }

    @Override
    public String GetAppLink() {
        return "http://onesto.re/" + m_AppID;
    }

    @Override
    public String GetTitle() {
        return "ONE Store";
    }

    /**
     * Parses the receipt JSON, stored as a preference key, back into purchase data. Missing fields
     * fall back to the opt* defaults (empty string or 0), and any exception gives null, which
     * callers treat as nothing to consume.
     */
    private static i_2 CreatePurchaseDataFromReceipt(String productId) {
        try {
            JSONObject jsonReceipt = new JSONObject(productId);
            i_2.b purchaseDataBuilder = i_2.k();
            purchaseDataBuilder.c(jsonReceipt.optString("orderId"));
            purchaseDataBuilder.d(jsonReceipt.optString("packageName"));
            purchaseDataBuilder.e(jsonReceipt.optString("productId"));
            purchaseDataBuilder.i(jsonReceipt.optLong("purchaseTime"));
            purchaseDataBuilder.h(jsonReceipt.optInt("purchaseState"));
            purchaseDataBuilder.j(jsonReceipt.optInt("recurringState"));
            purchaseDataBuilder.g(jsonReceipt.optString("purchaseId"));
            purchaseDataBuilder.b(jsonReceipt.optString("developerPayload"));
            purchaseDataBuilder.k("");
            // The whole receipt string is kept on the rebuilt purchase data next to the parsed
            // fields.
            purchaseDataBuilder.f(productId);
            return purchaseDataBuilder.a();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public KDStore(KDNativeStore.Context context) {
        m_Context = context;
        m_UnfinishedPurchases = m_Context.getNative().getActivity().getSharedPreferences(getClass().getName() + ".unfinished", Context.MODE_PRIVATE);

        // Reads the public key and app id from the config; when the config is null, both stay null
        // and the client is still created with a null key.
        JSONObject config = context.getConfig();
        if (config != null) {
            m_PublicKey = config.optString("RSA_KEY");
            m_AppID = config.optString("PID");
        } else {
            Log.e(StoreLogID, "No config for ONEstore service");
        }

        m_PurchaseClient = new h.d.b.a.h_2(m_Context.getNative().getActivity(), m_PublicKey);

        // Registered before connecting so that activity results are delivered here; Close removes
        // it again.
        m_Context.getNative().onResultListeners.add(this);
        m_PurchaseClient.c(new ServiceConnectionListener(this));
    }

    /**
     * Runs tasks strictly one after another: a task starts here only if the queue was idle,
     * otherwise it waits. Each task must lead to exactly one OnDependentExecuteDone, or later
     * tasks never run. Example: two FinishPurchase calls queue c1 and c2; c1 runs at once, and c2
     * runs when c1's ConsumeListener reports done.
     */
    private void DependentExecute(Runnable func) {
        m_DependentQueue.add(func);
        if (m_IsDependentQueueActive) {
            return;
        }

        m_IsDependentQueueActive = true;
        func.run();
    }

    /**
     * Removes the finished head and starts the next task, or marks the queue idle when none is
     * left.
     */
    private void OnDependentExecuteDone() {
        m_DependentQueue.remove(0);

        if (m_DependentQueue.isEmpty()) {
            m_IsDependentQueueActive = false;
            return;
        }

        m_DependentQueue.get(0).run();
    }

    /**
     * Maps the two service errors to localized strings and falls back to the enum name for
     * anything else.
     */
    private String GetErrorDescription(f responseCode) {
        if (responseCode == f.RESULT_SERVICE_UNAVAILABLE) {
            return m_Context.getString("service_offline");
        }

        if (responseCode == f.RESULT_BILLING_UNAVAILABLE) {
            return m_Context.getString("service_unavailable");
        }

        return responseCode.toString();
    }

    /**
     * The request is cast to PurchaseRequest, the only request type this class creates, to reach
     * its purchase data.
     */
    private void consume(KDNativeStore.Request request, final String productId, KDStore store) {
        final i_2 purchaseData = ((PurchaseRequest) request).getPurchaseData();
        m_PurchaseClient.d(API_VERSION, purchaseData, new ConsumeListener(productId, store));
    }

    private void queryPurchases(final PurchaseRequest restoreRequest, KDStore store) {
        m_PurchaseClient.p(API_VERSION, e.IN_APP.getType(), new QueryPurchasesListener(restoreRequest, store));
    }

    /**
     * Cycles through 2222 to 3332. The counter starts at 3333, so the first call computes 3334 and
     * wraps to 2222; after 3332 the next value, 3333, wraps to 2222 again. Every code therefore
     * falls inside the range that onActivityResult accepts.
     */
    private static int generateRequestId() {
        int next = m_RequestSerialNo + 1;
        if (next >= ACTIVITY_REQUEST_CODE_LAST) {
            next = ACTIVITY_REQUEST_CODE_FIRST;
        }
        m_RequestSerialNo = next;
        return m_RequestSerialNo;
    }

    @Override
    public KDNativeStore.Request BeginPurchase(KDNativeStore.Product product) {
        int requestId = generateRequestId();
        PurchaseRequest request = new PurchaseRequest(product.GetID());
        // Stored before the flow launches so that onActivityResult can find the request by its
        // code.
        m_Requests.put(requestId, request);

        String itemTypes = e.ALL.getType();
        m_PurchaseClient.k(API_VERSION, m_Context.getNative().getActivity(), requestId, product.GetID(), "", itemTypes, "", "", false, new PurchaseListener(request, KDStore.this));
        return request;
    }

    @Override
    public void Close() {
        m_PurchaseClient.r();
        m_Context.getNative().onResultListeners.remove(this);
    }

    @Override
    public void FinishPurchase(final KDNativeStore.Request request, boolean discard) {
        // The receipt serves as the key. It is null unless the request is in state 0 or 2 with
        // purchase data, and then nothing is done.
        final String productId = request.GetReceipt();
        if (productId == null) {
            return;
        }

        // Committed synchronously before the consume is queued, so the receipt survives a restart
        // until ConsumeListener removes it.
        m_UnfinishedPurchases.edit().putBoolean(productId, true).commit();
        DependentExecute(() -> consume(request, productId, KDStore.this));
    }

    /**
     * Never waits: an unknown id is queued for lookup and error 5 is thrown, so callers must ask
     * again later. Once the lookup finishes, the cached product is returned, or error 24 is thrown
     * for a missing one. Before the billing status is known, error 5 is thrown without queuing,
     * and error 27 once billing is unavailable.
     */
    @Override
    public KDNativeStore.Product GetProduct(String productId) {
        if (!m_Products.containsKey(productId)) {
            if (m_BillingStatus == BILLING_STATE_NONE) {
                throw new KDNativeError(5); // Not initialized
            }

            if (m_BillingStatus == BILLING_STATE_UNAVAILABLE) {
                throw new KDNativeError(27); // Service is unavailable
            }

            // queue the product id
            if (!m_ProductRequests.contains(productId)) {
                // queue is empty, start requesting the first product
                m_ProductRequests.add(productId);
                // A list of size one means no lookup chain is running, so one is started here;
                // otherwise the running chain picks this id up through queryNextProduct.
                if (m_ProductRequests.size() == 1) {
                    // A copy is passed so that later changes to m_ProductRequests do not alter the
                    // list handed to the client.
                    ArrayList<String> queryCopy = (ArrayList<String>) m_ProductRequests.clone();
                    m_PurchaseClient.n(
                            API_VERSION,
                            queryCopy,
                            e.ALL.getType(),
                            new QueryProductsListener(productId, this)
                    );
                }
            }

            throw new KDNativeError(5);
        }

        KDNativeStore.Product product = m_Products.get(productId);
        if (product == null) {
            throw new KDNativeError(24);
        }
        return product;
    }

    @Override
    public KDNativeStore.Request RestorePurchases() {
        final PurchaseRequest restoreRequest = new PurchaseRequest(null);

        // Before the billing check answers, the restore is parked in m_PendedRestore; afterwards
        // it goes straight into the serial queue.
        if (m_BillingStatus == BILLING_STATE_NONE) {
            m_PendedRestore = restoreRequest;
        } else {
            DependentExecute(() -> queryPurchases(restoreRequest, KDStore.this));
        }

        return restoreRequest;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes outside the range of generateRequestId belong to other activities and are ignored.
        if (requestCode < ACTIVITY_REQUEST_CODE_FIRST || requestCode >= ACTIVITY_REQUEST_CODE_LAST) {
            return; // the request is not for OneStore, so drop it
        }

        PurchaseRequest request = m_Requests.get(requestCode);
        try {
            // A successful result hands the intent to the client. Any other result code marks the
            // request 3 with the purchase_canceled text, and an exception marks it 1 with its
            // message; the request is reported in every case.
            if (resultCode == Activity.RESULT_OK) {
                m_PurchaseClient.h(data);
            } else {
                request.setStateAndError(3, m_Context.getString("purchase_canceled"));
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
            request.setStateAndError(1, e.getLocalizedMessage());
        }

        m_Context.onRequestStateChanged(request);
    }
}
