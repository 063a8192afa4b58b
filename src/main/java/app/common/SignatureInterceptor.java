/*
 * Adds auth headers to each outgoing request: the stored token, empty when absent, and an app id
 * from NdkStr. GET requests and JSON-style POST bodies also get a signature built by
 * CommonUtils.buildSignature from request content, secret key and current time, sent with that
 * time as timeMillis.
 */
package app.common;

import android.text.TextUtils;

import com.mitano.employee.App;
import com.mitano.employee.utils.CommonUtils;
import com.wesoft.wendklib.NdkStr;

import java.io.IOException;
import java.net.URI;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.json.JSONException;

public class SignatureInterceptor implements Interceptor {
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		String method = request.method();
		String token = PrefsJsonStore.Holder.INSTANCE.getObject("KEY_TOKEN", App.instance.preferences, String.class);

		String appId = NdkStr.getAppId();
		String secretKey = NdkStr.getSecretKey();

		String signature = "";
		long timeMills = System.currentTimeMillis();

		Request.Builder builder = request.newBuilder();

		// Existing copies are removed first because addHeader appends, which would otherwise leave
		// duplicate values.
		builder.removeHeader("token");
		builder.removeHeader("appId");
		builder.removeHeader("signature");
		builder.removeHeader("timeMillis");

		if (TextUtils.isEmpty(token)) {
			token = "";
		}

		builder.addHeader("token", token);
		builder.addHeader("appId", appId);

		if (method.equals("GET")) {
			URI uri = request.url().uri();
			// The signed text is the URL after the first /lg/ up to any second one, query
			// included; e.g. .../lg/order/list?page=1 signs "/lg/order/list?page=1" followed by
			// the key and the time.
			String path = uri.toString().split("/lg/")[1];
			String path2 = "/lg/"+path;
			signature = CommonUtils.buildSignature(path2 + secretKey + timeMills);
			builder.addHeader("signature", signature);
			builder.addHeader("timeMillis", String.valueOf(timeMills));
		} else if (method.equals("POST")) {
			RequestBody requestBody = request.body();
			String content = "";
			if (requestBody instanceof FormBody) {
				StringBuilder contentBuilder  = new StringBuilder();
				FormBody formBody = (FormBody) request.body();
				for (int i = 0; i < formBody.size(); i++) {
					// Pairs are joined as encoded name=value with commas, e.g. a=1,b=2 once the
					// trailing comma is dropped.
					contentBuilder.append(formBody.encodedName(i)+"="+formBody.encodedValue(i)+",");
				}
				// drop the trailing comma
				if (contentBuilder.length() > 0) {
					contentBuilder.delete(contentBuilder.length()-1,contentBuilder.length());
				}
			} else {
				if (requestBody instanceof MultipartBody) {
					// Multipart uploads get an empty signature header but still a timeMillis
					// header.
					builder.addHeader("signature", "");
				} else {
					Buffer buffer = new Buffer();
					requestBody.writeTo(buffer);
					String body = buffer.readUtf8();
					try {
						// The body is read as UTF-8 text and turned into signing text by
						// CommonUtils, choosing the array or object form by the first character.
						if (body.startsWith("[")) {
							 content = CommonUtils.convertJsonArray(body);
						} else {
							content = CommonUtils.convertJsonObject(body);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						content = null;
					}
					signature = CommonUtils.buildSignature(content + secretKey + timeMills);
					builder.addHeader("signature", signature);
				}
				builder.addHeader("timeMillis", String.valueOf(timeMills));
			}
		}
		Request newRequest = builder.build();
		return chain.proceed(newRequest);
	}
}
