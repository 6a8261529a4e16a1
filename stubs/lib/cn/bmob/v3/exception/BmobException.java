package cn.bmob.v3.exception;

/**
 * Stand-in for the Bmob SDK's BmobException: the reason a cloud function call failed.
 */
public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}
