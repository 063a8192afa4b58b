package app.worker;

import android.content.Context;

import app.glide.GlideBuilder;

import com.bumptech.glide.Registry;

/**
 * Callback for adding components to Glide's Registry, given the context and builder.
 */
@Deprecated()
public interface RegistryComponent {
    /**
     * 注册Glide组件
     *
     * @param context      Context
     * @param glideBuilder GlideBuilder
     * @param registry     Registry
     */
    void registerComponents(Context context, GlideBuilder glideBuilder, Registry registry);

}
