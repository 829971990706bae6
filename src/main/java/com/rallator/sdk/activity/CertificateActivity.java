/*
 * Real-name check shown before a payment: confirm needs both fields filled in, then pays the
 * PaymentInfo received in the intent, and cancel gives up. Every outcome goes through finishPay,
 * which closes the screen, releases the pay lock and reports code 3, 4 or 5 to XDSdk.payListener.
 */
package com.rallator.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;
import com.rallator.sdk.bean.PaymentInfo;
import com.rallator.sdk.tools.Helper;
import com.rallator.sdk.tools.InterTool;
import com.rallator.sdk.tools.LogUtils;

/**
 * The real-name screen that comes before a payment (cer_from 25). Confirm pays through the
 * platform, cancel gives up; either way the pay listener hears the outcome.
 */
public class CertificateActivity extends Activity {
	private EditText name;
	private EditText num;
	private PaymentInfo paymentInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Helper.setOrientation(this);
		setContentView(R.layout.xdsy_activity_certification);
		// Read back from the "payment_info" extra; PaymentInfo is Serializable for exactly this
		// hand-off.
		paymentInfo = (PaymentInfo) getIntent().getSerializableExtra("payment_info");
		name = findViewById(R.id.xdsy_cer_name);
		num = findViewById(R.id.xdsy_cer_num);
		findViewById(R.id.xdsy_cer_confirm).setOnClickListener(v -> confirm());
		findViewById(R.id.xdsy_cer_cancel).setOnClickListener(v -> finishPay(5, "支付取消"));
	}

	private void confirm() {
		// Blank or whitespace-only input shows a toast and leaves the screen open, with no
		// callback sent and the lock still held.
		if (name.getText().toString().trim().isEmpty() || num.getText().toString().trim().isEmpty()) {
			Toast.makeText(this, "请输入姓名和身份证号", Toast.LENGTH_SHORT).show();
			return;
		}
		if (InterTool.getInstance(this).pay(paymentInfo)) {
			finishPay(3, "支付成功");
		} else {
			finishPay(4, "支付失败");
		}
	}

	private void finishPay(int code, String msg) {
		LogUtils.i(21, "支付结果>>>>>>" + code + " " + msg);
		// finish runs before the callback, so the pay lock has already been released when the
		// listener hears the outcome.
		finish();
		XDSdk.payListener.callback(code, msg);
	}

	@Override
	public void finish() {
		XDSdk.isPayLock = false;
		super.finish();
	}
}
