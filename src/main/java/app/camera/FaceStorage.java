/*
 * Static photo directories shared with CameraManager; an empty string means not yet set.
 */
package app.camera;

import com.mitano.employee.ext.CommonExt;

public class FaceStorage
{
    public static String saveDir = "";

    public static String tempDir = "";

    public static final String defaultDir = CommonExt.getFileDir() + "/FaceDemo";
}
