/*
 * Each get call returns a new SubcomponentFactoryThirteen, created as an inner instance of the
 * held AppComponent with null.
 */
package app.factories;

import javax.inject.Provider;

public class ProviderThirteen implements Provider<Object>  {
    public final AppComponent component;

    public ProviderThirteen(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentFactoryThirteen(null);
    }
}
