package com.task.model_sk;

/**
 * Answer to request 1005 (add coins): the status alone.
 */
public class AdCoinPojo extends ApiAnswer<Integer, Object> {
}
