/*
 * Each get call returns a new SubcomponentFactoryTen, created as an inner instance of the held
 * AppComponent.
 */
package app.factories;

import javax.inject.Provider;

public class ProviderTen implements Provider<Object>  {
    public final AppComponent component;

    public ProviderTen(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentFactoryTen(null);
    }
}
