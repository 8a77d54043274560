package com.task.model_sk;

/**
 * The shape of every backend answer: a status (code C, message) and the data D. The models name C
 * as their callers compare the code: Integer or String.
 */
public class ApiAnswer<C, D> {
    private StatusBean<C> status;
    private D data;

    public StatusBean<C> getStatus() {
        return status;
    }

    public D getData() {
        return data;
    }

    public static class StatusBean<C> {
        private C code;
        private String message;

        public C getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
