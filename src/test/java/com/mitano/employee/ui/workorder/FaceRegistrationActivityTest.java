/*
 * Drives a patrol point that asks for a face photo before its questionnaire. Robolectric is told
 * the device has a front camera, and the patrol point is opened. The face screen's preview surface
 * is then created by hand, the shutter tapped and a JPEG delivered through the camera manager's
 * picture callback. The face screen's result is handed to the inspection screen as the system
 * would, and the test waits until the backend holds one face comparison for the order.
 */
package com.mitano.employee.ui.workorder;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.gson.JsonObject;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.util.List;

import app.camera.CameraManager;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The face photo a patrol point may ask for before its questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class FaceRegistrationActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private WorkOrderSession session;

    /** The pump room needs a face check; the face photo is uploaded and compared on the stand-in. */
    @Test
    public void faceIsCheckedBeforeInspection() throws Exception {
        // Without the camera feature and a front-facing camera entry, there is no front camera to
        // open.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        session = new WorkOrderSession(SERVER).logIn("13800000001");
        InspectionWorkActivity work = session.patrolPoint("WO202406004", 2);
        FaceRegistrationActivity face = (FaceRegistrationActivity) Host.pumpUntil(session.stack, FaceRegistrationActivity.class, 2000);
        // The system creates the preview surface; the camera (a device) delivers its frame after the shutter.
        SurfaceHolder holder = face.binding.cameraView.getHolder();
        // Calls surfaceCreated on every callback registered on the preview's holder, as the system
        // does once the surface exists. This lets the camera start its preview.
        for (SurfaceHolder.Callback callback : shadowOf(face.binding.cameraView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The hint text is the shutter.
        face.binding.hintText.performClick();
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A real 48×64 JPEG, so the bytes given to the callback decode as an image.
        Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The callback gets the frame together with CameraManager's static camera, as the device
        // would deliver it.
        face.cameraManager.pictureCallback.onPictureTaken(jpeg.toByteArray(), CameraManager.camera);
        // The face screen closes as soon as it has the photo.
        assertTrue(face.isFinishing());
        // The system hands the photo back to the questionnaire.
        shadowOf(work).receiveResult(face.getIntent(), shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        // The upload and comparison run after the result is handed back, so the test waits until
        // one record exists.
        Host.await(session.stack, () -> SERVER.backend().faceCompareRecords().size() == 1, 5000);

        List<JsonObject> compares = SERVER.backend().faceCompareRecords();
        assertEquals(1, compares.size());
        assertEquals("WO202406004", compares.get(0).get("workOrderNo").getAsString());
        // The comparison recorded for this order passed.
        assertTrue(compares.get(0).get("passed").getAsBoolean());
    }
}
