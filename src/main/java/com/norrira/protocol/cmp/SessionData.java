/*
 * Mutable state for one request exchange. The subject identity, validity window and public key
 * string are fixed at construction, and a 16-byte transaction id and nonce are drawn from
 * SecureRandom. The remaining fields (request id, returned certificates and serial numbers, error
 * code and message, raw message bytes, key segments, extensions) are filled in through setters as
 * the exchange proceeds. Getters hand out the internal arrays and map themselves, not copies, so
 * changes made by a caller or by newSession are seen by every holder of the object.
 */
package com.norrira.protocol.cmp;

import java.util.Date;
import java.util.Map;
import java.security.SecureRandom;

public class SessionData {

    private final String identity;
    private final Date notBefore;
    private final Date notAfter;
    private final String pk;
    /**
     * Both arrays are final and sized once; newSession refills their contents in place rather than
     * replacing them, so references obtained earlier from getNonce or getTransId see the new
     * bytes.
     */
    private final byte[] nonce = new byte[16];
    private final byte[] transId = new byte[16];
    private int reqId;
    private boolean combinedKey;
    private byte[] encryptedValue;
    private byte[] signCert;
    private byte[] encryptCert;
    private byte[] signAndEncryptCert;
    private int encryptSerialNumber;
    private int signSerialNumber;
    /**
     * Stays 0 until setErrorCode is called; errorMsg stays null until set.
     */
    private int errorCode = 0;
    private String errorMsg;
    private byte[] pkiMsg;
    private String templateName;
    /**
     * externalSerialNumber and its sign value are plain strings set by callers; nothing here
     * checks one against the other.
     */
    private String externalSerialNumber;
    private String externalSerialNumberSignValue;
    private boolean mkFlag;
    private byte[] clientKeySeg;
    private byte[] serverKeySeg;
    private byte[] encSegPublicKey;
    private byte[] signSegPublicKey;
    private byte[] ctidInfo;
    private byte[] ctidIndex;
    /**
     * Null until setCustomExt is called.
     */
    private Map<String, String> customExt;

    public byte[] getCtidIndex() {
        return ctidIndex;
    }

    public void setCtidIndex(byte[] ctidIndex) {
        this.ctidIndex = ctidIndex;
    }

    public byte[] getCtidInfo() {
        return ctidInfo;
    }

    public void setCtidInfo(byte[] ctidInfo) {
        this.ctidInfo = ctidInfo;
    }

    public String getExternalSerialNumber() {
        return externalSerialNumber;
    }

    public void setExternalSerialNumber(String externalSerialNumber) {
        this.externalSerialNumber = externalSerialNumber;
    }

    public String getExternalSerialNumberSignValue() {
        return externalSerialNumberSignValue;
    }

    public void setExternalSerialNumberSignValue(
            String externalSerialNumberSignValue) {
        this.externalSerialNumberSignValue = externalSerialNumberSignValue;
    }

    /**
     * newSession runs first, which works because the two arrays are already allocated by their
     * initializers; templateName and combinedKey are stored here but can still be changed through
     * their setters, unlike identity, dates and pk.
     */
    public SessionData(String identity, Date notBefore, Date notAfter, String pk, String templateName, boolean combinedKey) {
        newSession();
        this.identity = identity;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.pk = pk;
        this.combinedKey = combinedKey;
        this.templateName = templateName;
    }

    /**
     * Each call creates a new SecureRandom and fills all 16 bytes of transId and then nonce, so
     * calling it again gives the exchange new values while keeping every other field.
     */
    public void newSession() {
        SecureRandom random = new SecureRandom();
        random.nextBytes(transId);
        random.nextBytes(nonce);
    }

    public boolean isCombinedKey() {
        return combinedKey;
    }

    public void setCombinedKey(boolean combinedKey) {
        this.combinedKey = combinedKey;
    }

    public int getReqId() {
        return reqId;
    }

    public void setReqId(int reqId) {
        this.reqId = reqId;
    }

    public Date getNotBefore() {
        return notBefore;
    }

    public Date getNotAfter() {
        return notAfter;
    }

    public String getPk() {
        return pk;
    }

    /**
     * Returns the live array: writing into it changes the session's transaction id.
     */
    public byte[] getTransId() {
        return transId;
    }

    public byte[] getNonce() {
        return nonce;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getEncryptSerialNumber() {
        return encryptSerialNumber;
    }

    public void setEncryptSerialNumber(int encryptSerialNumber) {
        this.encryptSerialNumber = encryptSerialNumber;
    }

    public int getSignSerialNumber() {
        return signSerialNumber;
    }

    public void setSignSerialNumber(int signSerialNumber) {
        this.signSerialNumber = signSerialNumber;
    }

    public String getIdentity() {
        return identity;
    }

    public byte[] getPkiMsg() {
        return pkiMsg;
    }

    public void setPkiMsg(byte[] pkiMsg) {
        this.pkiMsg = pkiMsg;
    }

    public byte[] getEncryptedValue() {
        return encryptedValue;
    }

    public void setEncryptedValue(byte[] encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    public byte[] getSignCert() {
        return signCert;
    }

    public void setSignCert(byte[] signCert) {
        this.signCert = signCert;
    }

    public byte[] getEncryptCert() {
        return encryptCert;
    }

    public void setEncryptCert(byte[] encryptCert) {
        this.encryptCert = encryptCert;
    }

    public byte[] getSignAndEncryptCert() {
        return signAndEncryptCert;
    }

    public void setSignAndEncryptCert(byte[] signAndEncryptCert) {
        this.signAndEncryptCert = signAndEncryptCert;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public byte[] getClientKeySeg() {
        return clientKeySeg;
    }

    public void setClientKeySeg(byte[] clientKeySeg) {
        this.clientKeySeg = clientKeySeg;
    }

    public byte[] getServerKeySeg() {
        return serverKeySeg;
    }

    public void setServerKeySeg(byte[] serverKeySeg) {
        this.serverKeySeg = serverKeySeg;
    }

    public byte[] getEncSegPublicKey() {
        return encSegPublicKey;
    }

    public void setEncSegPublicKey(byte[] encSegPublicKey) {
        this.encSegPublicKey = encSegPublicKey;
    }

    public byte[] getSignSegPublicKey() {
        return signSegPublicKey;
    }

    public void setSignSegPublicKey(byte[] signSegPublicKey) {
        this.signSegPublicKey = signSegPublicKey;
    }

	public boolean isMkFlag() {
		return mkFlag;
	}

	public void setMkFlag(boolean mkFlag) {
		this.mkFlag = mkFlag;
	}

    public Map<String, String> getCustomExt() {
        return customExt;
    }

    /**
     * Stores the reference as given, so later changes made through the caller's map show up here.
     */
    public void setCustomExt(Map<String, String> customExt) {
        this.customExt = customExt;
    }
}
