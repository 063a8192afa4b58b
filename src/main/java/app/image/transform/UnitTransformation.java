/*
 * A pass-through: b hands back the given resource whatever the context and size, and a adds
 * nothing to the digest, so one shared instance serves every type.
 */
package app.image.transform;

import android.content.Context;

import java.security.MessageDigest;

import app.resource2.h_2;

import o2.t_2;

public final class UnitTransformation<T> implements h_2<T> {
    public static final h_2<?> UNIT_TRANSFORMATION = new UnitTransformation<>();

    @Override
    public t_2<T> b(Context context, t_2<T> resource, int width, int height) {
        return resource;
    }

    @Override
    public void a(MessageDigest messageDigest) {
    }

}
