/*
 * Caches OkHttp responses in an ObjectBox table for requests that carry both a CacheEnable and a
 * CacheKey header. With no network and a stored body shaped like a JSON object, it answers with a
 * synthetic 200 without calling the server; otherwise the request goes out and a 200 reply
 * replaces the stored body.
 */
package app.common;

import android.text.TextUtils;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.HttpCacheEntity;
import com.mitano.employee.db.entity.HttpCacheEntity_;
import com.mitano.employee.utils.CommonUtils;

import app.data.workorder.WorkOrderDao;

import io.objectbox.query.QueryBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CacheInterceptor implements Interceptor {

	static final String CACHE_KEY = "CacheKey";
	static final String CACHE_ENABLED = "CacheEnable";

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		String cacheEnable = request.header(CACHE_ENABLED);
		String cacheKey = request.header(CACHE_KEY);
		// Without both headers the request passes through untouched.
		if(TextUtils.isEmpty(cacheEnable) || TextUtils.isEmpty(cacheKey)) {
			return chain.proceed(request);
		}
		QueryBuilder<HttpCacheEntity> query = WorkOrderDao.httpCacheBox.query();
		query.equal(HttpCacheEntity_.key, cacheKey, QueryBuilder.StringOrder.CASE_SENSITIVE);
		Object value = query.build().findFirst();
		HttpCacheEntity entity = value != null ? (HttpCacheEntity)value: null;
		if (entity == null) {
			entity = new HttpCacheEntity();
			entity.key = cacheKey;
			entity.value = "";
		}
		if(!CommonUtils.isNetworkAvailable(App.instance)) {
			String offlineJson = entity.value.trim();
			// Only a trimmed value wrapped in braces is served offline, so an empty or
			// array-shaped cache falls through to the network call.
			if(!TextUtils.isEmpty(offlineJson) && offlineJson.startsWith("{") && offlineJson.endsWith("}")) {
				Response.Builder builder = new Response.Builder();
				builder.code(200);
				builder.body(ResponseBody.create(MediaType.parse("application/json"), offlineJson));
				builder.request(request);
				builder.message("from disk cache");
				builder.protocol(Protocol.HTTP_2);
				return builder.build();
			}
		}
		Response response = chain.proceed(request);
		if (response.code() == 200) {
			// Reading the source consumes the body, which is why a fresh body is rebuilt below
			// from the same string and content type.
			String responseJson = response.body().source().readUtf8();
			MediaType responseMediaType = response.body().contentType();
			entity.value = responseJson;
			// The first stored row for this key is removed before the put, leaving the new value
			// in its place.
			QueryBuilder<HttpCacheEntity> oldQuery = WorkOrderDao.httpCacheBox.query();
			oldQuery.equal(HttpCacheEntity_.key, entity.key, QueryBuilder.StringOrder.CASE_SENSITIVE);
			Object val = oldQuery.build().findFirst();
			HttpCacheEntity old = val != null ? (HttpCacheEntity)val : null;
			if (old != null) {
				WorkOrderDao.httpCacheBox.remove(old);
			}
			WorkOrderDao.httpCacheBox.put(entity);
			Response.Builder newer = response.newBuilder();
			newer.body(ResponseBody.create(responseMediaType, responseJson));
			response = newer.build();
		}
		return response;
	}
}
