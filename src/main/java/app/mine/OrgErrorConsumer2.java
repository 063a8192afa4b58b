package app.mine;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for organization-related ViewModels.
 * <p>
 * Marks the failure state of the region, service center
 * or community data.
 * </p>
 */
public final class OrgErrorConsumer2 implements Consumer {

    /**
     * Action 0 targets regionError, action 1 serviceCenterError, and any other value
     * communityError. This consumer never sets cityError.
     */
    public final int action;
    public final OrgViewModel viewModel;

    /**
     * Constructs an organization error consumer bound to the given action type.
     *
     * @param viewModel OrgViewModel instance
     * @param action action code for failure handling
     */
    public OrgErrorConsumer2(OrgViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * Handles an error according to action type.
     *
     * @param object the thrown error
     */
    @Override
    public final void accept(Object object) {
        switch (action) {
            case 0: {
                // Each branch casts the argument to Throwable, so a non-Throwable argument throws
                // ClassCastException before any flag is set.
                Throwable error = (Throwable) object;
                viewModel.regionError.postValue(true);
            }
            break;

            case 1: {
                Throwable error = (Throwable) object;
                viewModel.serviceCenterError.postValue(true);
            }
            break;

            default: {
                Throwable error = (Throwable) object;
                viewModel.communityError.postValue(true);
            }
            break;
        }
    }
}
