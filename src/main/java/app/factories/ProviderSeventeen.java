/*
 * Each get call returns a new SubcomponentFactorySeventeen, created as an inner instance of the
 * held AppComponent with null.
 */
package app.factories;

import javax.inject.Provider;

public class ProviderSeventeen implements Provider<Object>  {
    public final AppComponent component;

    public ProviderSeventeen(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentFactorySeventeen(null);
    }
}
