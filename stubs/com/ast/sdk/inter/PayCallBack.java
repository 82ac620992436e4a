// Stand-in for the billing SDK's callback.
package com.ast.sdk.inter;

public interface PayCallBack {
	void result(String orderInfo, int result);
}
