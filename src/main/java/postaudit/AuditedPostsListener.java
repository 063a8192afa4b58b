package postaudit;

import com.mitano.employee.ui.auditPosts.AuditedPostsActivity;

import app.adapter.CertificationItemAdapter;

/**
 * Holds the activity for the adapter's callbacks, like AuditedSkillsListener does for the skills
 * screen.
 */
public class AuditedPostsListener implements CertificationItemAdapter.OnCertificationClickListener {
    public final AuditedPostsActivity activity;

    public AuditedPostsListener(AuditedPostsActivity activity) {
        this.activity = activity;
    }
}
