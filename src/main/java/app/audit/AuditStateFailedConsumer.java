/*
 * Error consumer that posts false into one of the two Boolean flags of AuditedSkillsViewModel when
 * an Rx call fails. The kind given at construction picks the flag: 0 selects secondaryState, and
 * any other value selects primaryState.
 */
package app.audit;

import io.reactivex.functions.Consumer;

public final class AuditStateFailedConsumer implements Consumer
{
    public final int kind;
    public final AuditedSkillsViewModel viewModel;

    public AuditStateFailedConsumer(AuditedSkillsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default:
                AuditedSkillsViewModel viewModel = this.viewModel;
                final Throwable t = (Throwable)o;
                // postValue hands the value to the main thread, so this consumer may run on a
                // background scheduler.
                viewModel.primaryState.postValue(false);
                break;
            case 0:
                AuditedSkillsViewModel viewModel2 = this.viewModel;
                final Throwable t2 = (Throwable)o;
                viewModel2.secondaryState.postValue(false);
                break;
        }
    }
}
