/*
 * Each get call returns a new SubcomponentFactorySixteen, created as an inner instance of the held
 * MainActivitySubcomponent with a null argument.
 */
package app.factories;

import javax.inject.Provider;

public class ProviderSixteen implements Provider<Object>  {
    public final AppComponent.MainActivitySubcomponent subComponent;

    public ProviderSixteen(AppComponent.MainActivitySubcomponent subComponent) {
        this.subComponent = subComponent;
    }

    @Override
    public Object get() {
        return subComponent.new SubcomponentFactorySixteen(null);
    }
}
