/*
 * Pools open Thrift TSocket connections to one host and port across threads, while a ThreadLocal
 * records the one socket the current thread is using. A caller takes a socket with getSocket and
 * hands it back with returnBack. getSocket first closes any socket the thread still holds, so a
 * socket that was never returned is discarded instead of reused.
 */
package com.norrira.protocol.socketpool;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

/**
 * 密码卡服务器的Thrift连接池: getSocket 把一个已打开的连接交给当前线程, returnBack 将其放回池中供后续调用复用
 */
public class ConnectionManager {

	private static final int TIMEOUT = 10 * 1000;

	private final String host;

	private final int port;

	private final ConcurrentLinkedQueue<TSocket> idle = new ConcurrentLinkedQueue<TSocket>();

	private final ThreadLocal<TSocket> current = new ThreadLocal<TSocket>();

	public ConnectionManager(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public TSocket getSocket() throws TTransportException {
		release();
		TSocket socket;
		// Closed sockets found in the idle queue are dropped, and polling goes on until it finds
		// an open socket or the queue is empty.
		while ((socket = idle.poll()) != null && !socket.isOpen()) {
		}
		if (socket == null) {
			socket = new TSocket(host, port, TIMEOUT);
			// open throws TTransportException when the server cannot be reached; the thread then
			// holds no socket, because release has already cleared it.
			socket.open();
		}
		current.set(socket);
		return socket;
	}

	public void returnBack() {
		TSocket socket = current.get();
		current.remove();
		// Only open sockets go back to the idle queue; a closed socket is simply forgotten.
		if (socket != null && socket.isOpen()) {
			idle.offer(socket);
		}
	}

	/**
	 * 调用结束时释放当前线程仍持有的连接: 已 returnBack 的不受影响; 调用失败而未归还的连接状态不明, 关闭不再使用
	 */
	public void release() {
		TSocket held = current.get();
		current.remove();
		if (held != null) {
			held.close();
		}
	}
}
