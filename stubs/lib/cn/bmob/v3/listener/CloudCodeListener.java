package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for the Bmob SDK's CloudCodeListener: gets the cloud function's result or the error.
 */
public abstract class CloudCodeListener {

    public abstract void done(Object result, BmobException e);
}
