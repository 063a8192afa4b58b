/*
 * Robolectric tests for the task list and its secure client. The first test logs in, reads the
 * energy tab's open tasks, switches to the water tab, and narrows it with the project filter
 * popup, checking the meter numbers after each step. The second test parses a fixed self-signed
 * certificate and checks that the client's trust manager rejects it.
 */
package com.mitano.employee.ui.meter;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.ReadingMeterBinding;
import ssl.CustomTrustManager;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class ReadingMeterActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The reader's open tasks, of the energy tab first, then the water tab narrowed to one project. */
    @Test
    public void listsOpenTasksByTypeAndProject() throws Exception {
        ReadingMeterActivity list = MeterSteps.openTaskList(stack, SERVER);
        ReadingMeterBinding binding = (ReadingMeterBinding) list.binding;
        // The list opens on the energy tab, so only EM meters load before showWater is called.
        assertEquals(Arrays.asList("EM09006", "EM09008"), MeterSteps.meterNos(list.records));
        MeterSteps.showWater(stack, list);
        // The water tab lists the four open water meters in the server's order.
        assertEquals(Arrays.asList("WM09001", "WM09002", "WM09004", "WM09005"), MeterSteps.meterNos(list.records));
        binding.projectButton.performClick();
        Host.pump(stack, 300);
        // Row 2 of the project popup is its third entry; choosing it sets the button text checked
        // below.
        MeterSteps.clickRow(stack, MeterSteps.popupList(), 2);
        Host.pump(stack, 1000);
        assertEquals("滨江苑", binding.projectButton.getText().toString());
        // After the project filter, only WM09005 is left of the four water meters.
        assertEquals(Arrays.asList("WM09005"), MeterSteps.meterNos(list.records));
    }

    /** A server certificate that it signed itself, as one on the network path would show. */
    private static final String SELF_SIGNED =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBfzCCASWgAwIBAgIUIBzqrA/hdIWJfxFSUGQHrp8zvAkwCgYIKoZIzj0EAwIw\n" +
            "FDESMBAGA1UEAwwJbG9jYWxob3N0MCAXDTI2MTIxNzIxNDc1NVoYDzIxMjYxMTIz\n" +
            "MjE0NzU1WjAUMRIwEAYDVQQDDAlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjO\n" +
            "PQMBBwNCAARhfs/Y6rUfih9vTHKN78c/hU6nuFhncKVhYSOeKjXcNB8oNJJLeUaV\n" +
            "/FIXEEB7671JE8iU0uYwUyaWKozEX4Q7o1MwUTAdBgNVHQ4EFgQUxu18gKlrXgkF\n" +
            "dJrbakgbHBE37dUwHwYDVR0jBBgwFoAUxu18gKlrXgkFdJrbakgbHBE37dUwDwYD\n" +
            "VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEA2nKkK1IT7v8l4qzr8BVE\n" +
            "3YGjHVAj8BKLoAM66Jh8PTUCIBNNXGALpbwQilwDdqCotSUnA43L04OtzIG78rKC\n" +
            "LxxY\n" +
            "-----END CERTIFICATE-----\n";

    /** The meter screens' secure client refuses a server whose certificate no trusted authority signed. */
    @Test
    public void secureClientRefusesAnUntrustedServer() throws Exception {
        // The PEM text is parsed as ASCII into an X509Certificate, so the trust check gets a
        // well-formed certificate and can fail only on trust.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
        // checkServerTrusted must throw CertificateException for a one-certificate chain with auth
        // type "ECDHE_ECDSA"; a normal return would fail the test.
        assertThrows(CertificateException.class, () -> new CustomTrustManager()
                .checkServerTrusted(new X509Certificate[]{certificate}, "ECDHE_ECDSA"));
    }
}
