// Stands in for TakePhoto's InvokeListener (the photo-taking library is not served): asked
// before a call that needs the camera or storage permission.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
