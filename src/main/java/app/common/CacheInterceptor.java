package app.common;

import android.text.TextUtils;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.HttpCacheEntity;
import com.mitano.employee.db.entity.HttpCacheEntity_;
import com.mitano.employee.utils.CommonUtils;

import app.database.DbManager;

import io.objectbox.query.QueryBuilder;

import java.io.IOException;

import n7.b0_2;
import n7.d0_2;
import n7.z_2;

import okhttp3.Protocol;

public class CacheInterceptor implements n7.u_2 {

	static final String CACHE_KEY = "CacheKey";
	static final String CACHE_ENABLED = "CacheEnable";

	@Override
	public b0_2 intercept(n7.u_2.a_2 chain) throws IOException {
		r7.f_2 realChain = (r7.f_2) chain;
		z_2 request = realChain.f;
		String cacheEnable = request.c.c(CACHE_ENABLED);
		String cacheKey = request.c.c(CACHE_KEY);
		// A request without both the CacheEnable and CacheKey headers skips the cache and is
		// passed on unchanged.
		if(TextUtils.isEmpty(cacheEnable) || TextUtils.isEmpty(cacheKey)) {
			return realChain.b(request, realChain.b, realChain.c, realChain.d);
		}
		App app = App.instance;
		// Makes sure a DbManager exists before DbManager.httpCacheBox is used.
		if (app.dbManager == null) {
			app.dbManager = new DbManager();
		}
		QueryBuilder query = DbManager.httpCacheBox.g();
		query.g(HttpCacheEntity_.key, cacheKey, QueryBuilder.StringOrder.CASE_SENSITIVE);
		Object value = query.c().g();
		HttpCacheEntity entity = value != null ? (HttpCacheEntity)value: null;
		// A key not seen before starts with an empty value, so when offline it goes on to the
		// network call.
		if (entity == null) {
			entity = new HttpCacheEntity();
			entity.key = cacheKey;
			entity.value = "";
		}
		// When offline, only a stored value whose trimmed text starts with "{" and ends with "}"
		// is returned, as a made-up 200 response. Empty values and JSON arrays fall through.
		if(!CommonUtils.isNetworkAvailable(App.instance)) {
			String offlineJson = entity.value.trim();
			if(!TextUtils.isEmpty(offlineJson) && offlineJson.startsWith("{") && offlineJson.endsWith("}")) {
				b0_2.a_2 builder = new b0_2.a_2();
				builder.c = 200;
				builder.g = d0_2.g(n7.v_2.c("application/json"), offlineJson);
				builder.a = request;
				builder.d = "from disk cache";
				builder.b = Protocol.HTTP_2;
				return builder.a();
			}
		}
		b0_2 response = realChain.b(request, realChain.b, realChain.c, realChain.d);
		// Only 200 responses are cached. The response is rebuilt with a body made from the same
		// responseJson and media type.
		if (response.c == 200) {
			String responseJson = response.g.h().z();
			n7.v_2 responseMediaType = response.g.f();
			entity.value = responseJson;
			app = App.instance;
			if (app.dbManager == null) {
				app.dbManager = new DbManager();
			}
			QueryBuilder oldQuery = DbManager.httpCacheBox.g();
			oldQuery.g(HttpCacheEntity_.key, entity.key, QueryBuilder.StringOrder.CASE_SENSITIVE);
			Object val = oldQuery.c().g();
			HttpCacheEntity old = val != null ? (HttpCacheEntity)val : null;
			// The stored row for this key is removed before the entity is written, so one row is
			// kept per key.
			if (old != null) {
				DbManager.httpCacheBox.l(old);
			}
			DbManager.httpCacheBox.f(entity);
			b0_2.a_2 newer = new b0_2.a_2(response);
			newer.g = d0_2.g(responseMediaType, responseJson);
			response = newer.a();
		}
		return response;
	}
}
