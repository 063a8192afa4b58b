/*
 * Abstract view holder for a row of four text views, stored as final fields by the constructor.
 * The DEFAULT_VALUE constant of 0 is a public value available to subclasses and callers.
 */
package app.databinding;

import android.view.View;

public abstract class FourTextBinding
        extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    // values
    public static final int DEFAULT_VALUE = 0;

    /**
     * The first two view arguments precede the four text views; only the text views become fields
     * of this class.
     */
    public FourTextBinding(Object _bindingComponent, View _root,
                           int _localFieldCount, android.view.View gravity, View viewLine, android.widget.TextView firstText,
                           android.widget.TextView secondText, android.widget.TextView thirdText, android.widget.TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
