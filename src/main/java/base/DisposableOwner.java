package base;

import io.reactivex.disposables.Disposable;

/**
 * A holder of subscriptions (BaseViewModel): it keeps the disposables it is given and is told
 * when its screen starts.
 */
public interface DisposableOwner
{
	void addDisposable(Disposable disposable);

	void onStart();
}
