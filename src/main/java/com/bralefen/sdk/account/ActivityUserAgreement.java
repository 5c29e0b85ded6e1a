package com.bralefen.sdk.account;

import android.os.Bundle;

import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbaseui.dispatch.ActivityH5Inner;

/**
 * The user agreement: the SDK server's agreement page in the SDK's web page screen.
 */
public class ActivityUserAgreement extends ActivityH5Inner {

	static final String AGREEMENT_URL = HttpConstant.HTTPS + "partner.liveapp.example/agreement.html";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra("URL", AGREEMENT_URL);
		super.onCreate(savedInstanceState);
	}
}
