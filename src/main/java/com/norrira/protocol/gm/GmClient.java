/*
 * Wraps a Thrift RPC client for a remote cryptographic service and exposes its key, signing,
 * verification, encryption, digest, backup and recovery operations as plain Java methods. connect
 * builds one shared instance whose framed transport, binary protocol and generated
 * PcieIface.Client are each created once and then reused. Each operation method except testConn
 * opens the shared transport, makes one remote call, and closes the transport in a finally block,
 * so no connection stays open between calls. Thrift errors are logged and not rethrown: methods
 * returning objects or byte arrays yield null, and methods returning int yield 500, so callers
 * must check for these values instead of catching exceptions.
 */
package com.norrira.protocol.gm;

import com.norrira.protocol.gm.model.DecryptParam;
import com.norrira.protocol.gm.model.DecryptResult;
import com.norrira.protocol.gm.model.DeviceKeyPoolInfo;
import com.norrira.protocol.gm.model.DigestFinalParam;
import com.norrira.protocol.gm.model.DigestInitParam;
import com.norrira.protocol.gm.model.DigestParam;
import com.norrira.protocol.gm.model.DigestResult;
import com.norrira.protocol.gm.model.DigestUpdateParam;
import com.norrira.protocol.gm.model.EncryptParam;
import com.norrira.protocol.gm.model.EncryptResult;
import com.norrira.protocol.gm.model.ExportBinaryResut;
import com.norrira.protocol.gm.model.GenRandomResult;
import com.norrira.protocol.gm.model.GenkeyParam;
import com.norrira.protocol.gm.model.GenkeyResult;
import com.norrira.protocol.gm.model.GenpkxResult;
import com.norrira.protocol.gm.model.GetBackupDataResult;
import com.norrira.protocol.gm.model.IdentifySignParam;
import com.norrira.protocol.gm.model.IdentifyVerifyParam;
import com.norrira.protocol.gm.model.ImportKeyDataParam;
import com.norrira.protocol.gm.model.SignParam;
import com.norrira.protocol.gm.model.SignResult;
import com.norrira.protocol.gm.model.VerifyParam;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GmClient {

	/**
	 * SDR_OK (0) marks success, and the other codes are SDR_BASE plus an offset; for example,
	 * SDR_BASE + 0x1D gives 0x0100001D for SDR_INARGERR. None of these constants is read in this
	 * class, and the int methods pass the server's code through unchanged.
	 */
	public static final int SDR_OK = 0x0;
	// 错误码基数
	public static final int SDR_BASE = 0x01000000;
	public static final int SDR_UNKNOWERR = SDR_BASE + 0x00000001;
	public static final int SDR_NOTSUPPORT = SDR_BASE + 0x00000002;
	public static final int SDR_COMMFAIL = SDR_BASE + 0x00000003;
	public static final int SDR_HARDFAIL = SDR_BASE + 0x00000004;
	public static final int SDR_OPENDEVICE = SDR_BASE + 0x00000005;
	public static final int SDR_OPENSESSION = SDR_BASE + 0x00000006;
	public static final int SDR_PARDENY = SDR_BASE + 0x00000007;
	public static final int SDR_KEYNOTEXIST = SDR_BASE + 0x00000008;
	public static final int SDR_ALGNOTSUPPORT = SDR_BASE + 0x00000009;
	public static final int SDR_ALGMODNOTSUPPORT = SDR_BASE + 0x0000000A;
	public static final int SDR_PKOPERR = SDR_BASE + 0x0000000B;
	public static final int SDR_SKOPERR = SDR_BASE + 0x0000000C;
	public static final int SDR_SIGNERR = SDR_BASE + 0x0000000D;
	public static final int SDR_VERIFYERR = SDR_BASE + 0x0000000E;
	public static final int SDR_SYMOPERR = SDR_BASE + 0x0000000F;
	public static final int SDR_STEPERR = SDR_BASE + 0x00000010;
	public static final int SDR_FILESIZEERR = SDR_BASE + 0x00000011;
	public static final int SDR_FILENOEXIST = SDR_BASE + 0x00000012;
	public static final int SDR_FILEOFSERR = SDR_BASE + 0x00000013;
	public static final int SDR_KEYTYPEERR = SDR_BASE + 0x00000014;
	public static final int SDR_KEYERR = SDR_BASE + 0x00000015;
	public static final int SDR_ENCDATAERR = SDR_BASE + 0x00000016;
	public static final int SDR_RANDERR = SDR_BASE + 0x00000017;
	public static final int SDR_PKKRERR = SDR_BASE + 0x00000018;
	/// < MAC（消息鉴别码）错误
	public static final int SDR_MACERR = SDR_BASE + 0x00000019;

	/// < 文件已存在
	public static final int SDR_FILEEXISTS = SDR_BASE + 0x0000001A;
	/// < 文件写入失败
	public static final int SDR_FILEWERR = SDR_BASE + 0x0000001B;
	/// < 存储空间不足
	public static final int SDR_NOBUFFER = SDR_BASE + 0x0000001C;
	/// < 输入参数错误
	public static final int SDR_INARGERR = SDR_BASE + 0x0000001D;
	/// < 输出参数错误
	public static final int SDR_OUTARGERR = SDR_BASE + 0x0000001E;

	/**
	 * Log prefix used when a TTransportException is caught, which covers failures to open the
	 * socket as well as transport errors during a call.
	 */
	private static final String GM_CONN_ERR_STRING = "连接国密接口失败：";

	private static Logger logger = LoggerFactory.getLogger(GmClient.class);

	/**
	 * Shared instance that connect creates lazily and returns on every later call.
	 */
	private static GmClient instance;

	/**
	 * These three fields form a chain built in this order: the protocol wraps the transport and
	 * the client wraps the protocol. Only transport is opened and closed by the operation methods.
	 */
	private TTransport transport;
	private TProtocol protocol;
	private PcieIface.Client client;

	private GmClient() {

	}

	/**
	 * Creates only the pieces that are still null, so after the first call ipAddress and port are
	 * ignored and the instance keeps its original endpoint. No connection is opened here; each
	 * operation opens its own.
	 */
	public static GmClient connect(String ipAddress, int port) {

		if (instance == null) {
			instance = new GmClient();
		}

		if (instance.transport == null) {
			// The socket timeout is 10 * 1000 ms, which is 10 seconds. Framing means the server
			// side must also use framed transport for the bytes to match.
			instance.transport = new TFramedTransport(new TSocket(ipAddress, port, 10 * 1000));
		}
		if (instance.protocol == null) {
			instance.protocol = new TBinaryProtocol(instance.transport);
		}
		if (instance.client == null) {
			instance.client = new PcieIface.Client(instance.protocol);
		}

		return instance;
	}

	/** 导出公钥矩阵 **/
	public ExportBinaryResut exportPkm() {
		// The subclass TTransportException is caught before TException so that connection failures
		// get their own log message. The client result is fully read before finally closes the
		// transport and the value is returned.
		try {
			transport.open();
			return client.dmsCM_export_pkm();
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用导出公钥矩阵接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 产生矩阵 **/
	public int genMatix() {
		// 500 is returned only when the remote call throws. Otherwise the server's code is
		// returned as is, and 0 means success.
		int result = 500;
		try {
			transport.open();
			result = client.dmsCM_gen_matix();
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用产生矩阵接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return result;
	}

	/** 密码卡初始化 **/
	public int initCryptocard(String pinCode) {
		int result = 500;
		try {
			transport.open();
			// Calls the same remote dmsCM_machine_init as machineInit and uses the same 500
			// fallback.
			result = client.dmsCM_machine_init(pinCode);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用密码卡初始化接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return result;
	}

	/** 标识签名 **/
	public SignResult identifySign(IdentifySignParam signParam) {
		try {
			transport.open();
			// Returns null if opening the transport or the call fails, so callers must null-check
			// before reading the signature.
			return client.dmsCM_identify_sign(signParam);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用密码卡标识私钥签名接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 计算个人秘密密钥 **/
	public GenkeyResult calculatePersonkey(GenkeyParam param) {
		try {
			transport.open();
			// Returns null on any Thrift failure. On success, the GenkeyResult comes straight from
			// the server.
			return client.dmsCM_calulate_person_key(param);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用密码卡密钥生产接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 签名 **/
	public SignResult sign(SignParam signParam) {
		try {
			transport.open();
			return client.dmsCM_sign(signParam);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用签名接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/**
	 * bitlen is passed to the server unchanged; this method neither checks its range nor converts
	 * it to bytes.
	 */
	public GenRandomResult generateRandom(int bitlen) {
		try {
			transport.open();
			return client.dmsCM_generate_random(bitlen);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用产生随机数接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/**
	 * Argument order is the new pin first and the old pin second, matching dmsCM_change_key_pin.
	 * Returns 500 only if the call throws.
	 */
	public int updateKeyInfo(int key_index, String new_key_pin, String old_key_pin) {
		int res = 500;
		try {
			transport.open();
			res = client.dmsCM_change_key_pin(key_index, new_key_pin, old_key_pin);
			return res;
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用修改pin码失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return res;
	}

	/**
	 * Returns the server's key pool snapshot, or null if the transport or the call fails.
	 */
	public DeviceKeyPoolInfo dmsCM_get_key_pool_info() {
		try {
			transport.open();
			return client.dmsCM_get_key_pool_info();
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用修改pin码失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/**
	 * The ske buffer, key index and management pin are forwarded as given. The result is the
	 * server's code, or 500 if the call throws.
	 */
	public int dmsCM_import_ske(ByteBuffer ske,int key_index,String manage_pin) {
		int result = 500;
		try {
			transport.open();
			result = client.dmsCM_import_ske(ske,key_index,manage_pin);
			return result;
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用验签接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}

		return result;

	}
	/**
	 * Forwards key_index and manage_pin to dmcCM_delete_container and returns its code, or 500 if
	 * the call throws.
	 */
	public int dmcCM_delete_container(int key_index,String manage_pin) {
		int result = 500;
		try {
			transport.open();
			result = client.dmcCM_delete_container(key_index,manage_pin);
			return result;
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用验签接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}

		return result;

	}

	/**
	 * A valid signature is reported through the server's code, so callers should compare the
	 * result with SDR_OK. A return of 500 means the call itself failed, not that verification
	 * rejected the signature.
	 */
	public int verifySign(VerifyParam verifyParam) {
		int result = 500;
		try {
			transport.open();
			result = client.dmsCM_verify(verifyParam);
			return result;
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用验签接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}

		return result;

	}

	/**
	 * Same contract as verifySign, but the parameter is an IdentifyVerifyParam sent to
	 * dmsCM_identify_verify.
	 */
	public int identifyVerify(IdentifyVerifyParam identifyVerifyParam) {
		int result = 500;
		try {
			transport.open();
			result = client.dmsCM_identify_verify(identifyVerifyParam);
			return result;
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用标识验签名接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}

		return result;

	}

	/** 加密 **/
	public EncryptResult encrypt(EncryptParam encryptParam) {
		try {
			transport.open();
			// Returns null if the transport or the call fails.
			return client.dmsCM_encrypt(encryptParam);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用加密接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 解密 **/
	public DecryptResult decrypt(DecryptParam decryptParam) {
		try {
			transport.open();
			// Returns null if the transport or the call fails.
			return client.dmsCM_decrypt(decryptParam);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用解密接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 摘要计算 **/
	public DigestResult digest(DigestParam digestParam) {
		try {
			transport.open();
			// Single-shot digest: the whole input travels in one DigestParam over one connection.
			// Returns null on failure.
			return client.dmsCM_digest(digestParam);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用摘要计算接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 产生服务pkx **/
	public GenpkxResult generate_pkx() {
		try {
			transport.open();
			// Takes no input and returns the server-generated GenpkxResult, or null if the call
			// fails.
			return client.dmsCM_generate_pkx();
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用导出服务pkx接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 导入公钥矩阵 **/
	public int importPkm(ByteBuffer pkm) {
		int result = 500;
		try {
			transport.open();
			// The pkm buffer is sent unchanged. The result is the server's code, or 500 if the
			// call throws.
			result = client.dmsCM_import_pkm(pkm);
			return result;
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用导入pkm接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return result;
	}

	/** 数据摘要初始化 **/
	public DigestResult digestInit(DigestInitParam digestInitParam) {
		// digestInit, digestUpdate and digestFinal each open and close their own connection, so no
		// connection is kept between the steps of a multi-part digest.
		try {
			transport.open();
			return client.dmsCM_digest_init(digestInitParam);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用digest init接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 摘要更新计算 **/
	public DigestResult digestUpdate(DigestUpdateParam digestUpdateParam) {
		try {
			transport.open();
			return client.dmsCM_digest_update(digestUpdateParam);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用digest update接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;

	}

	/** 摘要最终结果更新计算 **/
	public DigestResult digestFinal(DigestFinalParam digestFinalParam) {
		try {
			transport.open();
			return client.dmsCM_digest_final(digestFinalParam);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("调用digest final接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	/** 密码机初始化 **/
	public int machineInit(String pin) {
		// Same remote call as initCryptocard. Returns the server code, or 500 if it throws.
		int result = 500;
		try {
			transport.open();
			result = client.dmsCM_machine_init(pin);
			return result;
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("初始化密码机接口失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return result;
	}

	public int backupMachine(int num, String pin) {
		int result = 500;
		try {
			transport.open();
			// num and pin are forwarded unchanged to dmsCM_backup_all.
			result = client.dmsCM_backup_all(num, pin);
			return result;
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("备份密码机失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return result;
	}

	/**
	 * Unwraps the raw backup_data bytes from GetBackupDataResult. Returns null when a Thrift
	 * exception is caught.
	 */
	public byte[] exportBackupData(String encryptPin) {
		try {
			transport.open();
			GetBackupDataResult result = client.dmsCM_get_backup_data(encryptPin);
			return result.getBackup_data();
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("导出密码机分割矩阵失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return null;
	}

	public int recoverInit(String managePin) {
		int result = 500;
		try {
			transport.open();
			// Only TException is caught here. Because it also covers TTransportException, a
			// connection failure is logged with this general message rather than
			// GM_CONN_ERR_STRING.
			result = client.dmsCM_recover_key_init(managePin);
		} catch (TException ex) {
			logger.error("初始化签名验签服务器失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}

		return result;
	}

	public int exportImportData(String encryptPin, byte[] data) {
		int result = 500;
		try {
			transport.open();
			// Packs the pin and the key bytes into one ImportKeyDataParam, since the remote import
			// takes a single struct.
			ImportKeyDataParam importKeyDataParam = new ImportKeyDataParam();
			importKeyDataParam.setEncrypt_pin(encryptPin);
			importKeyDataParam.setKey_data(data);
			result = client.dmsCM_import_key_data(importKeyDataParam);
			transport.close();
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("导入密钥失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return result;
	}

	public int recoverAll(int num, String manage_pin) {
		int result = 500;
		try {
			transport.open();
			// Forwards num and manage_pin to dmsCM_recover_all and returns the server code, or 500
			// if the call throws.
			result = client.dmsCM_recover_all(num, manage_pin);
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("导入密钥失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}
		return result;
	}

	public int changeMachinePin(String newPin, String oldPin) {
		int result = 500;
		try {
			transport.open();
			// Passes a fixed 0 as the first argument to dmsCM_change_manage_pin, followed by the
			// new pin and then the old pin.
			result = client.dmsCM_change_manage_pin(0, newPin, oldPin);
			transport.close();
		} catch (TTransportException ex) {
			logger.error(GM_CONN_ERR_STRING + ex.getLocalizedMessage());
		} catch (TException ex) {
			logger.error("导入密钥失败：" + ex.getLocalizedMessage());
		} finally {
			transport.close();
		}

		return result;
	}

	/**
	 * Checks only that the socket can be opened, then closes it in finally. No remote method is
	 * called. Returns false only when opening throws TTransportException.
	 */
	public boolean testConn() {
		try {
			transport.open();
		} catch (TTransportException ex) {
			return false;
		} finally {
			transport.close();
		}
		return true;
	}

}
