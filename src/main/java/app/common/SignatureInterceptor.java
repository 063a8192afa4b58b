package app.common;

import android.text.TextUtils;

import com.mitano.employee.App;
import com.mitano.employee.utils.CommonUtils;
import com.wesoft.wendklib.NdkStr;

import java.io.IOException;
import java.net.URI;

import n7.a0_2;
import n7.b0_2;
import n7.z_2;

import org.json.JSONException;

public class SignatureInterceptor implements n7.u_2 {
	@Override
	public b0_2 intercept(n7.u_2.a_2 chain) throws IOException {
		z_2 request = ((r7.f_2) chain).f;
		String method = request.b;
		String token = PrefsJsonStore.Holder.INSTANCE.get("KEY_TOKEN", App.instance.defaultToken, String.class);

		String appId = NdkStr.getAppId();
		String secretKey = NdkStr.getSecretKey();

		String signature = "";
		long timeMills = System.currentTimeMillis();

		z_2.a_2 builder = new z_2.a_2(request);

		// Existing values are removed first, so each of these headers is sent once.
		builder.c.e("token");
		builder.c.e("appId");
		builder.c.e("signature");
		builder.c.e("timeMillis");

		// A missing token is sent as an empty header.
		if (TextUtils.isEmpty(token)) {
			token = "";
		}

		builder.c.a("token", token);
		builder.c.a("appId", appId);

		// Methods other than GET and POST get only the token and appId headers.
		if (method.equals("GET")) {
			URI uri = request.a.s();
			// GET signs the path from "/lg/" onward plus secretKey and the time. A URL without
			// "/lg/" throws ArrayIndexOutOfBoundsException.
			String path = uri.toString().split("/lg/")[1];
			String path2 = "/lg/"+path;
			signature = CommonUtils.buildSignature(path2 + secretKey + timeMills);
			builder.c.a("signature", signature);
			builder.c.a("timeMillis", String.valueOf(timeMills));
		} else if (method.equals("POST")) {
			a0_2 requestBody = request.d;
			String content = "";
			if (requestBody instanceof n7.q_2) {
				StringBuilder contentBuilder  = new StringBuilder();
				n7.q_2 formBody = (n7.q_2) request.d;
				for (int i = 0; i < formBody.a.size(); i++) {
					contentBuilder.append(formBody.a.get(i)+"="+formBody.b.get(i)+",");
				}
				// drop the trailing comma
				if (contentBuilder.length() > 0) {
					contentBuilder.delete(contentBuilder.length()-1,contentBuilder.length());
				}
			} else {
				// n7.w_2 bodies get an empty signature. Other bodies are read, then flattened by
				// CommonUtils, which uses the array form when the body starts with "[".
				if (requestBody instanceof n7.w_2) {
					builder.c.a("signature", "");
				} else {
					z7.e_2 buffer = new z7.e_2();
					requestBody.writeTo(buffer);
					String body = buffer.z();
					try {
						if (body.startsWith("[")) {
							 content = CommonUtils.convertJsonArray(body);
						} else {
							content = CommonUtils.convertJsonObject(body);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// If parsing fails, content is null, and the concatenation below turns it
						// into the text "null".
						content = null;
					}
					signature = CommonUtils.buildSignature(content + secretKey + timeMills);
					builder.c.a("signature", signature);
				}
				builder.c.a("timeMillis", String.valueOf(timeMills));
			}
		}
		z_2 newRequest = builder.a();
		r7.f_2 realChain = (r7.f_2) chain;
		return realChain.b(newRequest, realChain.b, realChain.c, realChain.d);
	}
}
