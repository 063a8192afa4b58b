package guidecore;

/**
 * What a guide step is bound against: the object that shows the guide pages.
 */
public interface GuideHost {
}
