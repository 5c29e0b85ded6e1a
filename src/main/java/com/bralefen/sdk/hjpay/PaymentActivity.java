/*
 * Builds the charge screen. onCreate wires the title bar and the charge button, then asks for the
 * packs. showPacks adds one checkable view per pack, and onCheck keeps a single selection in
 * selectedPack and enables the button. charge posts the chosen pack's id and amount to the charge
 * URL, and chargeDone restores the screen and shows the result. Subclasses change where the packs
 * come from, how each is drawn and where the charge goes by overriding loadPacks, createPackView
 * and getChargeUrl. A failed load only shows a toast and leaves the list empty.
 */
package com.bralefen.sdk.hjpay;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralefen.base.BaseFragmentActivity;
import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.JsonRequestListener;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.network.Request.SecurityPostRequest;
import com.bralefen.sdk.hjbase.utils.Utils;
import com.bralefen.sdk.hjpay.bean.ChargePackBean;
import com.bralefen.sdk.hjpay.bean.ChargePackItem;
import com.bralefen.sdk.hjpay.view.ChargePackView;
import com.bralefen.views.TopBarView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The charge screen: the charge packs on offer, one of which the user picks and charges. The
 * payment itself is done by the server's billing, which answers whether the charge was paid.
 */
public class PaymentActivity extends BaseFragmentActivity implements ChargePackView.OnCheckListener {

    LinearLayout packContainer;
    Button chargeButton;
    View loadingView;
    /**
     * The pack the charge button charges; it is null while no pack is checked, which keeps the
     * button disabled.
     */
    ChargePackItem selectedPack;
    /**
     * Every view that showPacks added, kept so onCheck can reach and uncheck the others.
     */
    private final List<ChargePackView> packViews = new ArrayList<ChargePackView>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hj_pay_activity_payment);
        TopBarView topBar = (TopBarView) findViewById(R.id.topbar_view);
        topBar.titleView.setText("充值");
        topBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        packContainer = (LinearLayout) findViewById(R.id.pack_container);
        loadingView = findViewById(R.id.loading_view);
        chargeButton = (Button) findViewById(R.id.charge_btn);
        chargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                charge(selectedPack);
            }
        });
        // The views are looked up before this request, because its response fills packContainer
        // and the button depends on the selection.
        loadPacks(new ModelRequestListener<ChargePackBean>() {
            @Override
            public void onResponse(ChargePackBean response) {
                showPacks(response);
            }

            @Override
            public void onFailure(HttpError error, int errno, String errmsg) {
                ToastUtils.showShort(PaymentActivity.this, R.string.hj_pay_goods_info_failure);
            }
        });
    }

    /**
     * Overridable source of the pack list; the base screen asks for the standard charge packs.
     */
    protected void loadPacks(ModelRequestListener<ChargePackBean> listener) {
        HttpClient.addRequest(new ModelRequest<ChargePackBean>(HttpConstant.WALLET.getChargePack, listener));
    }

    protected ChargePackView createPackView() {
        return new ChargePackView(this);
    }

    protected String getChargeUrl() {
        return HttpConstant.WALLET.doChargePack;
    }

    void showPacks(ChargePackBean bean) {
        // Ignores a reply that arrives while the screen is finishing, or that holds no packs, so
        // nothing is added to a closing layout.
        if (isFinishing() || bean == null || Utils.isListEmpty(bean.pack_list)) {
            return;
        }
        for (int i = 0; i < bean.pack_list.size(); i++) {
            ChargePackView view = createPackView();
            view.setValue(bean.pack_list.get(i));
            // Each view is told its index in pack_list, starting at 0, so the third pack gets
            // position 2.
            view.setPosition(i);
            view.setOnCheckListener(this);
            packContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            packViews.add(view);
        }
    }

    /** One pack at most is checked; charging needs one. */
    @Override
    public void onCheck(boolean checked, View view, int position, ChargePackItem item) {
        // Every other view is unchecked, whatever the new state, so at most one pack stays
        // checked; unchecking the current pack leaves none checked.
        for (ChargePackView packView : packViews) {
            if (packView != view) {
                packView.setChecked(false);
            }
        }
        // Unchecking clears the selection, which disables charging.
        selectedPack = checked ? item : null;
        chargeButton.setEnabled(selectedPack != null);
    }

    void charge(ChargePackItem pack) {
        // Ignores a click when no pack is chosen.
        if (pack == null) {
            return;
        }
        // The loading view and the disabled button block a second charge while this one is
        // pending; chargeDone undoes both on either answer.
        loadingView.setVisibility(View.VISIBLE);
        chargeButton.setEnabled(false);
        SecurityPostRequest request = new SecurityPostRequest(getChargeUrl(), new JsonRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                chargeDone("充值成功");
            }

            @Override
            public void onFailure(HttpError error, int errno, String errmsg) {
                // The server's errmsg is shown only when there is no transport error and the
                // message is non-empty; otherwise a generic failure text is shown.
                chargeDone(error == null && errmsg != null && !errmsg.isEmpty() ? errmsg : "充值失败");
            }
        });
        // The pack id and its amount as decimal text are sent as the charge parameters; an amount
        // of 600 is sent as "600".
        request.addSecurityPostParameter("pack_id", pack.id);
        request.addSecurityPostParameter("amount", String.valueOf(pack.amount));
        HttpClient.addRequest(request);
    }

    private void chargeDone(String message) {
        loadingView.setVisibility(View.GONE);
        // The button is re-enabled only if a pack is still selected, rather than turned on
        // unconditionally.
        chargeButton.setEnabled(selectedPack != null);
        ToastUtils.showShort(this, message);
    }
}
