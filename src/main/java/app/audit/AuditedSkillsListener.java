/*
 * Keeps a reference to AuditedSkillsActivity as a ServiceCertificationAdapter listener and
 * declares no methods of its own.
 */
package app.audit;

import com.mitano.employee.ui.auditedskills.AuditedSkillsActivity;

import app.adapter.ServiceCertificationAdapter;

public class AuditedSkillsListener implements ServiceCertificationAdapter.ServiceCertificationListener {
    public final AuditedSkillsActivity activity;

    public AuditedSkillsListener(AuditedSkillsActivity activity) {
        this.activity = activity;
    }
}
