/*
 * Java binding to a native library, loaded on Linux, that drives a hardware key: it generates and
 * exports a public key, imports keys, matrices and proofs, signs data, and checks or changes PINs.
 * Callers reach it only through getInstance, whose first call runs the native init once. Every
 * other operation is a native method that reports failures as UkeyException. registerEventHandler
 * hands the native side an IUkeyEventHandler with device-active and device-fail callbacks.
 */
package com.norrira.common.hardjoin.library;

import com.norrira.common.hardjoin.exception.UkeyException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LibUkey {

    private static final Logger logger = LoggerFactory.getLogger(LibUkey.class);
    private static LibUkey instance;

    // Jni library load
    static {
        // The library is loaded only when os.name is exactly "Linux"; on other systems nothing is
        // loaded here.
        if ("Linux".equals(System.getProperty("os.name"))) {
            try {
                System.loadLibrary("norriraUkey"); 
            } catch (Exception e){  
                logger.error(e.getMessage(), e); 
            }
        }
    }

    private LibUkey(){
        init();
    }

    /**
     * Synchronized lazy creation, so concurrent first callers share one instance and init runs
     * only once.
     */
    public static synchronized LibUkey getInstance(){
        if(instance == null){
        	instance = new LibUkey();
        }
        return instance;
    }
    
    /**
     * 本地初始化方法.
     */
    private native void init();
    
    public native byte[] genAndExportPkuk() throws UkeyException;
    
    public native void importSKe(byte[] skEd) throws UkeyException;
    
    public native void importTrustedProof(byte[] trustedProof) throws UkeyException;
    
    public native byte[] sign(byte[] data) throws UkeyException;
    
    public native byte[] exportId() throws UkeyException;
    
    public native byte[] exportTrustedProof() throws UkeyException;
    
    public native byte[] exportSignedTrustedProof() throws UkeyException;
    
    public native void importPrivateMatrix(byte[] matrix) throws UkeyException;
    
    public native byte[] exportPrivateMatrix() throws UkeyException;
    
    public native void importPublicMatrix(byte[] pubMatrix) throws UkeyException;
    
    @Deprecated
    public boolean verifyPin(String pin) throws UkeyException {
        Integer outRetryCount = new Integer(-1);
        return verifyPin(pin,outRetryCount);
    }
    
    public native boolean verifyPin(String pin, Integer outRetryCount) throws UkeyException;
    
    public native boolean changePin(String oldPin,String newPin,Integer outRetryCount) throws UkeyException;
    
    public native boolean ukeyFormat(String pin,Integer outRetryCount) throws UkeyException;
    
    public native void registerEventHandler(IUkeyEventHandler eventHandler);
    
    public native boolean changeAdminPin(String oldAdminPin,String newAdminPin,Integer outRetryCount) throws UkeyException;
    
    // 解锁
    public native boolean unblockPin(String dko,String newAdminPin,Integer outRetryCount) throws UkeyException;
    
    public interface IUkeyEventHandler {
        
        public void onDeviceActive();
        
        public void onDeviceFail();
    }

}
