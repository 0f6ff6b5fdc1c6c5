/*
 * The holder class creates the single shared instance lazily, on the first getInstance call, and
 * the JVM's class initialization makes that creation happen once.
 */
package com.cq1080.jianzhao.net;

public class HandleException extends Exception{
    private HandleException(){
    }

    public static HandleException getInstance(){
        return SingletonClassInstance.instance;
    }

    public void Handle(String msg, int code){
    }

    public void Handle(Throwable throwable){
    }

    private static class SingletonClassInstance{
        private static final HandleException instance = new HandleException();
    }
}
