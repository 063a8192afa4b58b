// Stands in for TakePhoto's InvokeParam (the photo-taking library is not served): a call that
// waits for a permission, kept so it can be resumed once the user answers.
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {

    private Object proxy;
    private Method method;
    private Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
