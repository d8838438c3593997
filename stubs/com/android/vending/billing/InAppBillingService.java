// Stand-in for the Google Play Store's billing service (com.android.vending; not rebuilt), the store
// that the billing library (com.android.billingclient) binds to. The store answers unpaid: every product
// id asked for is offered (its price read from the id's tier number, e.g. ".299" = 2.99 USD, else 4.99
// USD), nothing is owned, and a purchase flow ends without a purchase (USER_CANCELED). Only a test's
// own call to recordPurchaseForTest(context, productId) records a purchase.
// The host registers it for package com.android.vending, action com.android.vending.billing.InAppBillingService.BIND.
package com.android.vending.billing;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

public class InAppBillingService extends Service {
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    static final int OK = 0, USER_CANCELED = 1;

    /** Test hook: the store records that the user bought {@code productId}. */
    public static void recordPurchaseForTest(Context context, String productId) {
        owned(context).edit().putString(productId, "GPA.0000-" + Math.abs(productId.hashCode())).apply();
    }

    static SharedPreferences owned(Context context) {
        return context.getSharedPreferences("play_store_stand_in_purchases", Context.MODE_PRIVATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Store();
    }

    /** The store's side of the billing protocol (IInAppBillingService transactions). */
    final class Store extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            data.readInt(); // api version
            String packageName = data.readString();
            Bundle answer = new Bundle();
            switch (code) {
                case 1: // isBillingSupported
                case 10: // isBillingSupportedExtraParams
                    // Every item type and api version is reported supported here; the real store
                    // can refuse an api version or a type.
                    reply.writeNoException();
                    reply.writeInt(OK);
                    return true;
                case 2: // getSkuDetails
                case 901: // getSkuDetailsExtraParams
                    String type = data.readString();
                    ArrayList<String> details = new ArrayList<>();
                    for (String id : readBundle(data).getStringArrayList("ITEM_ID_LIST")) {
                        details.add(details(id, type));
                    }
                    answer.putInt("RESPONSE_CODE", OK);
                    answer.putStringArrayList("DETAILS_LIST", details);
                    break;
                case 4: // getPurchases
                case 11: // getPurchasesExtraParams
                    // The item type argument is left unread, so in-app and subscription queries
                    // both get every recorded purchase; the real store lists each type apart.
                    purchases(packageName, answer);
                    break;
                case 3: // getBuyIntent
                case 8: // getBuyIntentExtraParams
                    o.a.a.d.a("store: purchase flow for %s ends without a purchase", data.readString());
                    answer.putInt("RESPONSE_CODE", USER_CANCELED);
                    answer.putString("DEBUG_MESSAGE", "The user closed the purchase.");
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
            return true;
        }

        private Bundle readBundle(Parcel data) {
            return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
        }

        private String details(String id, String type) {
            String tier = id.substring(id.lastIndexOf('.') + 1);
            long micros = tier.matches("\\d+") ? Long.parseLong(tier) * 10_000L : 4_990_000L;
            String words = id.replaceFirst("^" + getPackageName().replace(".", "\\.") + "\\.", "").replace('.', ' ');
            String name = Character.toUpperCase(words.charAt(0)) + words.substring(1);
            try {
                return new JSONObject().put("productId", id).put("type", type)
                        .put("price", String.format(Locale.US, "$%.2f", micros / 1e6))
                        .put("price_amount_micros", micros).put("price_currency_code", "USD")
                        .put("title", name + " (" + getApplicationInfo().loadLabel(getPackageManager()) + ")")
                        .put("description", name).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private void purchases(String packageName, Bundle answer) {
            ArrayList<String> ids = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
            try {
                for (java.util.Map.Entry<String, ?> purchase : owned(InAppBillingService.this).getAll().entrySet()) {
                    ids.add(purchase.getKey());
                    data.add(new JSONObject().put("orderId", purchase.getValue()).put("packageName", packageName)
                            .put("productId", purchase.getKey()).put("purchaseTime", 0).put("purchaseState", 0)
                            .put("purchaseToken", "token-" + purchase.getValue()).put("acknowledged", true).toString());
                    // Signatures are empty strings here, whereas the real store signs each
                    // purchase's JSON; purchaseTime is always 0 and every purchase reads as
                    // acknowledged.
                    signatures.add("");
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            answer.putInt("RESPONSE_CODE", OK);
            answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        }
    }
}
