package com.altenix.medicaluser.mvp.base;

import rx.functions.Func1;

/**
 * <p>
 * 描述： 统一处理服务器返回的 code ，比如 成功，登陆过期，或者其他的异常错误
 * 判断返回的code 值是否异常，然后统一处理
 */
public class BaseServerResultFunc<T> implements Func1<BaseInfo<T>, T> {

    /**
     * Maps a wrapped response to its payload: any status other than 200 is thrown as a
     * ServerException, so downstream operators only ever see successful data.
     */
    @Override
    public T call(BaseInfo<T> response) {
        /** 这里就根据自己的业务判断 ,也可以抽象出来*/
        if (response.getStatus() != 200) {//返回异常错误
            // The server status becomes the exception code, so callers can tell server business
            // errors apart from the ERROR codes in ExceptionHandle.
            throw new ServerException(response.getStatus(), response.getMessage());
        }
        //200 为正确的业务code
        return response.getShow_data();
    }
}
