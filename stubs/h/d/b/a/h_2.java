// Stand-in for the ONE store IAP SDK's purchase client (names as the app's code uses them). The
// store answers unpaid: billing is supported (unless a test's own call queues other answers),
// products and owned purchases exist only where a test's own call adds them, and the purchase
// screen, started for a result with the request code, always comes back cancelled. Answers come on
// the main looper, except h(Intent), which answers at once.
package h.d.b.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class h_2 {
    /** Answers of the store that every client reaches; set only by a test's own calls. */
    private static final List<g_2> s_Products = new ArrayList<g_2>();
    private static final List<Object[]> s_Purchases = new ArrayList<Object[]>();
    private static final Queue<f> s_BillingAnswers = new LinkedList<f>();

    public static synchronized void addProduct(g_2 product) {
        s_Products.add(product);
    }

    public static synchronized void addPurchase(e type, h.d.b.a.i_2 purchase) {
        s_Purchases.add(new Object[] {type.getType(), purchase});
    }

    /** The next billing checks answer these codes, in order, before answering OK again. */
    public static synchronized void queueBillingAnswer(f answer) {
        s_BillingAnswers.add(answer);
    }

    public static synchronized void reset() {
        s_Products.clear();
        s_Purchases.clear();
        s_BillingAnswers.clear();
    }

    public interface Error {
        void g(f responseCode);
        void d();
        void a();
        void f();
    }

    public interface q {
        void onConnected();
        void onDisconnected();
        void a();
    }

    public interface h_3 extends Error {
        void onSuccess();
    }

    public interface n extends Error {
        void c(List<g_2> productList);
    }

    public interface m extends Error {
        void b(h.d.b.a.i_2 purchaseData);
    }

    public interface i_2 extends Error {
        void b(h.d.b.a.i_2 purchaseData);
    }

    public interface o extends Error {
        void e(List<h.d.b.a.i_2> purchaseList, String continuationKey);
    }

    private final Handler m_Main = new Handler(Looper.getMainLooper());
    private final String m_PublicKey;
    private q m_Connection;
    private m m_PurchaseListener;

    public h_2(Context context, String publicKey) {
        m_PublicKey = publicKey;
    }

    /** Connects to the store service. */
    public void c(final q listener) {
        m_Connection = listener;
        m_Main.post(new Runnable() {
            @Override public void run() {
                listener.onConnected();
            }
        });
    }

    /** Ends the connection. */
    public void r() {
        final q listener = m_Connection;
        m_Connection = null;
        if (listener != null)
            m_Main.post(new Runnable() {
                @Override public void run() {
                    listener.onDisconnected();
                }
            });
    }

    /** Checks that billing is supported. */
    public void i(int apiVersion, final h_3 listener) {
        final f answer;
        synchronized (h_2.class) {
            answer = s_BillingAnswers.isEmpty() ? f.RESULT_OK : s_BillingAnswers.poll();
        }
        m_Main.post(new Runnable() {
            @Override public void run() {
                if (answer == f.RESULT_OK)
                    listener.onSuccess();
                else
                    listener.g(answer);
            }
        });
    }

    /** Queries the details of products of a type ("all" for any). */
    public void n(int apiVersion, ArrayList<String> productIds, String type, final n listener) {
        final List<g_2> found = new ArrayList<g_2>();
        synchronized (h_2.class) {
            for (g_2 product : s_Products)
                if (productIds.contains(product.g()) && (type.equals(e.ALL.getType()) || type.equals(product.type())))
                    found.add(product);
        }
        m_Main.post(new Runnable() {
            @Override public void run() {
                listener.c(found);
            }
        });
    }

    /** Queries the owned purchases of a type. */
    public void p(int apiVersion, String type, final o listener) {
        final List<h.d.b.a.i_2> owned = new ArrayList<h.d.b.a.i_2>();
        synchronized (h_2.class) {
            for (Object[] purchase : s_Purchases)
                if (type.equals(purchase[0]))
                    owned.add((h.d.b.a.i_2) purchase[1]);
        }
        m_Main.post(new Runnable() {
            @Override public void run() {
                listener.e(owned, "");
            }
        });
    }

    /** Consumes an owned purchase. */
    public void d(int apiVersion, final h.d.b.a.i_2 purchase, final i_2 listener) {
        boolean owned = false;
        synchronized (h_2.class) {
            for (Iterator<Object[]> it = s_Purchases.iterator(); it.hasNext(); )
                if (((h.d.b.a.i_2) it.next()[1]).m().equals(purchase.m())) {
                    it.remove();
                    owned = true;
                    break;
                }
        }
        final boolean consumed = owned;
        m_Main.post(new Runnable() {
            @Override public void run() {
                if (consumed)
                    listener.b(purchase);
                else
                    listener.g(f.RESULT_ITEM_NOT_OWNED);
            }
        });
    }

    /** Starts the purchase screen for a result with the request code. */
    public void k(int apiVersion, Activity activity, int requestCode, String productId, String productName, String type,
                  String developerPayload, String gameUserId, boolean promotionApplicable, m listener) {
        m_PurchaseListener = listener;
        activity.startActivityForResult(new Intent("h.d.b.a.PURCHASE").putExtra("productId", productId).putExtra("type", type), requestCode);
    }

    /** Handles the purchase screen's result: no payment can be made, so the purchase is cancelled. */
    public boolean h(Intent data) {
        m listener = m_PurchaseListener;
        m_PurchaseListener = null;
        if (listener == null)
            return false;
        listener.g(f.RESULT_USER_CANCELED);
        return true;
    }

    /** Opens the store's install or update screen. */
    public static void m(Activity activity) {
        activity.startActivity(new Intent("h.d.b.a.UPDATE_OR_INSTALL"));
    }
}
