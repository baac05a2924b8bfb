/*
 * Wraps a remote cryptographic service, reached through a Thrift PcieIface.Client, in blocking
 * helpers that each make one remote call: signing and verification, encryption and decryption,
 * digests, key import and export, device initialisation, backup and recovery, and cooperative key,
 * signing and decryption steps. Each method borrows a socket from the shared ConnectionManager and
 * wraps it in framed binary Thrift. It then calls returnBack if the remote call returned, and
 * calls release in finally on every path. Thrift exceptions are logged rather than thrown, so the
 * caller learns of failure only through the default return value. The client keeps nothing between
 * calls, so a multi-step flow such as digestInit, digestUpdate and digestFinal, or
 * associateSignStart and associateSignEnd, is made of separate calls that each get their own
 * connection.
 */
package com.norrira.protocol.socketpool;

import com.norrira.protocol.gm.GmClient;
import com.norrira.protocol.gm.PcieIface;
import com.norrira.protocol.gm.model.CalD4Result;
import com.norrira.protocol.gm.model.CalculateCoopreateKeyParam;
import com.norrira.protocol.gm.model.CoopreateKeyResult;
import com.norrira.protocol.gm.model.CopDecryptResult;
import com.norrira.protocol.gm.model.CopSignEndResult;
import com.norrira.protocol.gm.model.CopSignResult;
import com.norrira.protocol.gm.model.CopSignStartResult;
import com.norrira.protocol.gm.model.DecryptParam;
import com.norrira.protocol.gm.model.DecryptResult;
import com.norrira.protocol.gm.model.DigestFinalParam;
import com.norrira.protocol.gm.model.DigestInitParam;
import com.norrira.protocol.gm.model.DigestParam;
import com.norrira.protocol.gm.model.DigestResult;
import com.norrira.protocol.gm.model.DigestUpdateParam;
import com.norrira.protocol.gm.model.EncryptParam;
import com.norrira.protocol.gm.model.EncryptResult;
import com.norrira.protocol.gm.model.ExportBinaryResut;
import com.norrira.protocol.gm.model.ExportPkResult;
import com.norrira.protocol.gm.model.GenPkyResult;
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
import com.norrira.protocol.gm.model.UpdateEncDataResult;
import com.norrira.protocol.gm.model.VerifyParam;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * <p>Title: GmThriftClient</p>
 * <p>Description: thrift的thrift客户端公共类 </p>
 */
public class GmThriftClient {
	/**
	 * Every public method below has the same shape. It takes a socket from connectionManager,
	 * wraps it in framed binary Thrift, makes exactly one remote call, then hands the connection
	 * back with returnBack; after a failed call, release in finally closes it instead. Failures
	 * are logged and never thrown, so callers only ever see null, false or 500.
	 */
	private static Logger logger= LoggerFactory.getLogger(GmThriftClient.class);
	
	/**
	 * The only state the client holds. Every method uses this one instance for getSocket,
	 * returnBack and release, and no method keeps the socket after it returns.
	 */
	private ConnectionManager connectionManager;
	
	/**
	 * <p>Description: 构造函数</p>
	 * @param connectionManager
	 */
	public GmThriftClient(ConnectionManager connectionManager){
		// The argument is stored without a null check. A null manager fails only at the first
		// getSocket call, and the resulting NullPointerException is not among the caught
		// exceptions, so it reaches the caller.
		this.connectionManager = connectionManager;
	}
	
	/**
	 * 
	 * <p>Description: 消息签名</p>
	 * @param signParam
	 * @return SignResult
	 */
	public SignResult sign(SignParam signParam){
		// Stays null unless the remote call returns.
		SignResult result = null;
		try {
			// A new transport, protocol and client are built around the borrowed socket on every
			// call; framed transport sends each message with a length prefix, so the server side
			// must also use framing.
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// If this call throws, control jumps to a catch block and returnBack below is skipped,
			// leaving release in finally as the only connection call on that path.
			result = client.dmsCM_sign(signParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
			// Returning here still runs the finally block, so a successful call invokes returnBack
			// and then release, in that order.
			return result;
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			// getType gives the numeric transport error category, logged separately so connection
			// problems can be told apart in the log.
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用签名接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			// Runs on success and failure alike, so every path through the method ends with
			// release.
			connectionManager.release();
		}
		// Reached only after one of the two catch blocks has handled an exception.
		return null;
	}
	
	/**
	 * 
	 * <p>Description: 验签</p>
	 * @param verifyParam
	 * @return boolean
	 */
	public boolean verifySign(VerifyParam verifyParam){
		// Stays false unless the remote status matches SDR_OK.
		boolean ret =false;
		try {
			// 定义接口返回值
			int result = 500;
			// Same connection sequence as sign: borrow, wrap in framed binary Thrift, call once,
			// then returnBack and release.
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The remote verify call returns an int status code, not a result object.
			result = client.dmsCM_verify(verifyParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
			// Only an exact match with GmClient.SDR_OK gives true. Any other status, or any caught
			// exception, leaves false, so a rejected signature and an unreachable service look the
			// same to the caller.
			if(result == GmClient.SDR_OK){
				ret = true;
			}
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用验签接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return ret;
	}
	
	/**
	 * 
	 * <p>Description: 生产随机数</p>
	 * @param bitlen
	 * @return GenRandomResult
	 */
	public GenRandomResult generateRandom(int bitlen){
		// Stays null if the remote call throws.
		GenRandomResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// bitlen is forwarded unchanged, with no range or sign check on this side.
			result = client.dmsCM_generate_random(bitlen);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
			// As in sign, the finally block still runs after this return.
			return result;
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			// The log text for this random-number call is the same as the one used in sign.
			logger.error("调用签名接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		// Reached only after an exception has been caught.
		return null;
	}
	
	/**
	 * 
	 * <p>Description: 计算对称密钥</p>
	 * @param genkeyParam
	 * @return GenkeyResult
	 */
	public GenkeyResult calculatePersonkey(GenkeyParam genkeyParam){
		// Unlike sign, the result is returned after finally instead of inside try, with the same
		// outcome: the remote value on success, null after a caught exception.
		GenkeyResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The whole parameter object is serialized as one Thrift struct argument.
			result = client.dmsCM_calulate_person_key(genkeyParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用密钥生产接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		// Null here means the remote call failed and was logged.
		return result;
	}
	
	/**
	 *
	 * <p>Description: 标识签名</p>
	 * @param identifySignParam
	 * @return SignResult
	 */
	public SignResult identifySign(IdentifySignParam identifySignParam){
		// Reuses SignResult, the same result type as plain sign, for the identity-based signature.
		SignResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Single remote call; the connection is handed back only if it returns.
			result = client.dmsCM_identify_sign(identifySignParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用标识签名接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		// Null when the call threw.
		return result;
	}
	
	/**
	 *
	 * <p>Description: 标识验签</p>
	 * @param identifyVerifyParam
	 * @return boolean
	 */
	public boolean identifyVerify(IdentifyVerifyParam identifyVerifyParam){
		// Maps the remote status to a boolean in the same way as verifySign.
		boolean ret =false;
		// Declared outside try, but it is only read inside it, so the 500 default never reaches
		// the caller.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Returns an int status that is compared below.
			result = client.dmsCM_identify_verify(identifyVerifyParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
			// Only SDR_OK gives true; every other code and every caught exception give false.
			if(result == GmClient.SDR_OK){
				ret = true;
			}
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用标识验签名接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return ret;
	}
	
	/**
	 *
	 * <p>Description: 加密</p>
	 * @param encryptParam
	 * @return EncryptResult
	 */
	public EncryptResult encrypt(EncryptParam encryptParam){
		// Null on failure; otherwise the remote EncryptResult as received.
		EncryptResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The ciphertext and any status travel inside the returned struct; this method does
			// not check them.
			result = client.dmsCM_encrypt(encryptParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用加密接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		// Returned as received, without inspecting any status field inside it.
		return result;
	}
	
	/**
	 *
	 * <p>Description: 解密</p>
	 * @param decryptParam
	 * @return DecryptResult
	 */
	public DecryptResult decrypt(DecryptParam decryptParam){
		// Null on failure, otherwise the remote DecryptResult.
		DecryptResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Plaintext and status come back inside the struct; no field is checked here.
			result = client.dmsCM_decrypt(decryptParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用解密接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 摘要计算</p>
	 * @param digestParam
	 * @return DigestResult
	 */
	public DigestResult digest(DigestParam digestParam){
		// One-shot digest; the three-call flow is digestInit, digestUpdate and digestFinal further
		// down.
		DigestResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The data to hash is carried in DigestParam and sent in a single frame.
			result = client.dmsCM_digest(digestParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用摘要计算接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		// Null only when an exception was caught.
		return result;
	}
	
	
	/**
	 *
	 * <p>Description: 导出服务pkx</p>
	 * @return GenpkxResult
	 */
	public GenpkxResult generate_pkx(){
		// Takes no input; the remote side chooses what to return.
		GenpkxResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// A call with no arguments still goes through the full borrow, call and return
			// sequence.
			result = client.dmsCM_generate_pkx();
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用导出服务pkx接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 导入ske</p>
	 * @param ske
	 * @param key_index
	 * @param manage_pin
	 * @return boolean
	 */
	public boolean importSke(ByteBuffer ske, int key_index, String manage_pin){
		// Starts false and becomes true only when the remote status is SDR_OK.
		boolean ret =false;
		// Keeps 500 until the remote call assigns a status; the value is only compared inside try.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The key buffer, key_index and manage_pin are all passed unchanged as separate call
			// arguments.
			result = client.dmsCM_import_ske(ske,key_index, manage_pin);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
			// Any status other than SDR_OK, including a real error code from the device, gives
			// false.
			if(result == GmClient.SDR_OK){
				ret = true;
			}
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用导入SKE接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return ret;
	}
	
	/**
	 * <p>Description: 导入pkm</p>
	 * @param pkm
	 * @return boolean
	 */
	public boolean importPkm(ByteBuffer pkm){
		// Boolean result, mapped the same way as importSke.
		boolean ret =false;
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// pkm is forwarded as given; this method neither copies it nor checks its length.
			result = client.dmsCM_import_pkm(pkm);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
			// True only for SDR_OK.
			if(result == GmClient.SDR_OK){
				ret = true;
			}
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用导入pkm接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return ret;
	}
	
	/**
	 *
	 * <p>Description: 导出pkm</p>
	 * @return ExportBinaryResut
	 */
	public ExportBinaryResut exportPkm(){
		// Null on failure; otherwise the exported binary wrapped in ExportBinaryResut.
		ExportBinaryResut result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Takes no argument; the exported data comes back inside the returned struct.
			result = client.dmsCM_export_pkm();
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用导出pkm接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 导出pk</p>
	 * @param index
	 * @param flg
	 * @return ExportPkResult
	 */
	public ExportPkResult exportPk(int index, int flg){
		// Null on failure.
		ExportPkResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// index and flg are forwarded unchanged; their meaning is fixed by the remote service,
			// not by this method.
			result = client.dmsCM_export_pk(index,flg);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用导出pk接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 摘要计算初始化</p>
	 * @param digestInitParam
	 * @return DigestResult
	 */
	public DigestResult digestInit(DigestInitParam digestInitParam){
		// First of the three digest steps; each step makes its own call on its own connection.
		DigestResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Whatever ties this step to the later update and final calls is carried in the
			// parameter and result objects.
			result = client.dmsCM_digest_init(digestInitParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用digest init接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 摘要计算</p>
	 * @param digestUpdateParam
	 * @return DigestResult
	 */
	public DigestResult digestUpdate(DigestUpdateParam digestUpdateParam){
		// Middle digest step; it may be called any number of times between init and final as the
		// remote side allows.
		DigestResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// DigestUpdateParam is sent as given; no chunk size is enforced here.
			result = client.dmsCM_digest_update(digestUpdateParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用digest update接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 摘要计算结束</p>
	 * @param digestFinalParam
	 * @return DigestResult
	 */
	public DigestResult digestFinal(DigestFinalParam digestFinalParam){
		// Last digest step; the finished hash arrives in the returned DigestResult.
		DigestResult result=null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Failure here is logged and reported as null, like every other step.
			result = client.dmsCM_digest_final(digestFinalParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用digest final接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 初始化密码机</p>
	 * @param pin
	 * @return int
	 */
	public int machineInit(String pin){
		// Unlike the boolean methods, the raw remote status is returned without comparison to
		// SDR_OK. 500 comes back when the call throws, and a caller cannot tell it apart from a
		// remote status that also equals 500.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The pin is sent as a plain string argument.
			result = client.dmsCM_machine_init(pin);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("初始化密码机接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 备份密码机</p>
	 * @param num
	 * @param pin
	 * @return int
	 */
	public int backupMachine(int num, String pin){
		// Raw status on success, 500 if the call throws.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// num and pin are forwarded unchanged to the backup call.
			result = client.dmsCM_backup_all(num, pin);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("备份密码机失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 导出密码机备份数据</p>
	 * @param encryptPin
	 * @return byte[]
	 */
	public byte[] exportBackupData(String encryptPin){
		// Null unless the remote call succeeds.
		byte[] ret =null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The full result struct is received here, but only its backup bytes are returned.
			GetBackupDataResult result = client.dmsCM_get_backup_data(encryptPin);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
			// Reads from the already received local object, which is why the connection can be
			// handed back before this line.
			ret = result.getBackup_data();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("导出密码机备份数据失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return ret;
	}
	
	/**
	 *
	 * <p>Description: 密钥恢复初始化服务器</p>
	 * @param managePin
	 * @return int
	 */
	public int recoverInit(String managePin){
		// Raw remote status on success, 500 after a caught exception.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// First step of the recovery flow; importKeyData and recoverAll follow as separate
			// calls.
			result = client.dmsCM_recover_key_init(managePin);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("密钥恢复初始化服务器失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 导入密钥</p>
	 * @param encryptPin
	 * @param data
	 * @return int
	 */
	public int importKeyData(String encryptPin, byte[] data){
		// Raw status, or 500 if the call throws.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Unlike most methods, this one builds the Thrift parameter struct itself from its two
			// arguments.
			ImportKeyDataParam importKeyDataParam = new ImportKeyDataParam();
			importKeyDataParam.setEncrypt_pin(encryptPin);
			// The byte array is set on the struct as given, without copying it or checking its
			// length.
			importKeyDataParam.setKey_data(data);
			result = client.dmsCM_import_key_data(importKeyDataParam);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("导入密钥失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 *
	 * <p>Description: 密钥恢复完成服务器</p>
	 * @param num
	 * @param manage_pin
	 * @return int
	 */
	public int recoverAll(int num, String manage_pin){
		// Raw remote status, or 500 after a caught exception.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// num and manage_pin are forwarded unchanged.
			result = client.dmsCM_recover_all(num,manage_pin);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("恢复密钥失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * <p>Description: 初始化密码卡</p>
	 * @param pinCode
	 * @return int
	 */
	public int initCryptocard(String pinCode){
		// Raw status, or 500 on a caught exception.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Calls the same remote method, dmsCM_machine_init, as machineInit; only the log text
			// differs.
			result = client.dmsCM_machine_init(pinCode);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用密码卡初始化接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 生成矩阵</p>
	 * @return int
	 */
	public int genMatix(){
		// Raw remote status, or 500 if the call throws.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Takes no argument; only a status code comes back.
			result = client.dmsCM_gen_matix();
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用产生矩阵接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 生成PKy</p>
	 * @param uiIndex
	 * @param pkx
	 * @return GenPkyResult
	 */
	public GenPkyResult generatePky(int uiIndex, ByteBuffer pkx){
		// Null on failure.
		GenPkyResult result = null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// uiIndex and pkx are passed together in a single remote call.
			result = client.dmsCM_generate_pky(uiIndex, pkx);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用产生PKy接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 移动Key密钥生产</p>
	 * @param gkp
	 * @return CoopreateKeyResult
	 */
	public CoopreateKeyResult calculateCooperateKey(CalculateCoopreateKeyParam gkp){
		// Null on failure; otherwise the remote CoopreateKeyResult.
		CoopreateKeyResult result = null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The whole CalculateCoopreateKeyParam struct is the only argument.
			result = client.dmsCM_calculate_cooperate_key(gkp);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用移动Key密钥生产接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 计算密钥函数扩展接口
	 *
	 * @param gkp
	 * @return CoopreateKeyResult
	 */
	public CoopreateKeyResult calculateCooperateKeyEx(CalculateCoopreateKeyParam gkp){
		// Takes the same parameter type and returns the same result type as calculateCooperateKey;
		// only the remote method differs.
		CoopreateKeyResult result = null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The failure log below uses the same text as calculateCooperateKey, so the log line
			// alone does not show which of the two methods failed.
			result = client.dmsCM_calculate_cooperate_key_ex(gkp);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用移动Key密钥生产接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 移动Key计算D4</p>
	 * @param uiIndex
	 * @param encY
	 * @param encD2
	 * @return CalD4Result
	 */
	public CalD4Result calculateD4(int uiIndex, ByteBuffer encY, ByteBuffer encD2){
		// Null on failure.
		CalD4Result result =null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The key index and both encrypted buffers are forwarded unchanged.
			result = client.dmsCM_calculateD4(uiIndex, encY,  encD2);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用移动key计算D4接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 协同签名开始</p>
	 * @param uiIndex
	 * @return CopSignStartResult
	 */
	public CopSignStartResult associateSignStart(int uiIndex){
		// Opens a cooperative signing exchange; associateSignEnd, called separately, finishes it.
		CopSignStartResult result = null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Only the key index is sent; whatever the later step needs comes back in
			// CopSignStartResult.
			result = client.dmsCM_cop_sign_start(uiIndex);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用协同签名开始接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 协同签名结束</p>
	 * @param bnr
	 * @param encD4
	 * @param encK3K4
	 * @param uiIndex
	 * @return CopSignEndResult
	 */
	public CopSignEndResult associateSignEnd(ByteBuffer bnr, 
											 ByteBuffer encD4, 
											 ByteBuffer encK3K4, 
											 int uiIndex){
		// Null on failure.
		CopSignEndResult result = null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Arguments go to the remote call in the same order as this method's parameters, with
			// uiIndex last.
			result = client.dmsCM_cop_sign_end(bnr, encD4, encK3K4, uiIndex);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用协同签名结束接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 协同签名</p>
	 * @param uiIndex
	 * @param eBn
	 * @param R1
	 * @param enc_d4_by_pks
	 * @return CopSignResult
	 */
	public CopSignResult copSign(int uiIndex, ByteBuffer eBn, ByteBuffer R1, ByteBuffer enc_d4_by_pks){
		// Null on failure.
		CopSignResult result = null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Unlike associateSignEnd, the key index goes first here.
			result = client.dmsCM_cop_sign(uiIndex, eBn, R1, enc_d4_by_pks);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			// Logs the same text as associateSignEnd, so the log line alone does not show which of
			// the two failed.
			logger.error("调用协同签名结束接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;	
	}
	
	/**
	 * 
	 * <p>Description: 协同解密</p>
	 * @param uiIndex
	 * @param encD2
	 * @param c1
	 * @return CopDecryptResult
	 */
	public CopDecryptResult associateDecrypt(int uiIndex, ByteBuffer encD2, ByteBuffer c1){
		// Null on failure.
		CopDecryptResult result = null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// The key index and both buffers are sent in one call; the decrypted data comes back
			// in CopDecryptResult.
			result = client.dmsCM_cop_decrypt(uiIndex, encD2, c1);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用协同解密接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 公钥密文数据更新</p>
	 * @param oldIndex
	 * @param newIndex
	 * @param encBytes
	 * @return UpdateEncDataResult
	 */
	public UpdateEncDataResult updateEncryptedData(int oldIndex, int newIndex, ByteBuffer encBytes){
		// Null on failure.
		UpdateEncDataResult result = null;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// Sends the old and new key indexes together with the encrypted bytes, and the remote
			// side returns data for the new index.
			result = client.dmsCM_use_new_pks_enc_data(oldIndex, newIndex, encBytes);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用密文数据更新接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
	
	/**
	 * 
	 * <p>Description: 删除密钥容器</p>
	 * @param keyIndex
	 * @param managePin
	 * @return int
	 */
	public int deleteContainer(int keyIndex, String managePin){
		// Raw remote status, or 500 if the call throws.
		int result = 500;
		try {
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(connectionManager.getSocket()));
			PcieIface.Client client = new PcieIface.Client(protocol);
			// keyIndex and managePin are forwarded unchanged, and the status is returned without
			// comparison to SDR_OK.
			result = client.dmcCM_delete_container(keyIndex, managePin);
			// 使用结束，将连接返回给对象池
			connectionManager.returnBack();
		} catch (TTransportException e) {
			logger.error("连接国密接口失败："+ e.getLocalizedMessage(),e);
			logger.error("异常错误类型"+e.getType());
		} catch (TException e) {
			logger.error("调用删除密钥容器接口失败："+ e.getLocalizedMessage(),e);
		} finally {
			connectionManager.release();
		}
		return result;
	}
}
