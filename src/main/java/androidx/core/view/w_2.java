package androidx.core.view;

/**
 * The database module of AppComponent: ProviderFactory's default branch provides the WorkOrderDao
 * for it.
 */
public final class w_2 {
}
