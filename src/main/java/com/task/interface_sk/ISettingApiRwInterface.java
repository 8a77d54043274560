/*
 * Single callback reporting whether a settings API request succeeded.
 */
package com.task.interface_sk;

public interface ISettingApiRwInterface {
    void isSuccess(boolean status);
}
