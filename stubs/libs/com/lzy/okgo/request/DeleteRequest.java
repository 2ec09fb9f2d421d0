// Stand-in for OkGo (com.lzy.okgo): DELETE request; its params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}
