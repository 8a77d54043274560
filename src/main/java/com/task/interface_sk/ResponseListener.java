/*
 * CallApi_SK result callback: decrypted response string, or an error message.
 */
package com.task.interface_sk;

public interface ResponseListener {
    void onLoad(Object response);

    void onError(Object error);
}
