package com.norrira.protocol.publish;

public interface IPublish {
	/**
	 * data is null
	 * 
	 * @return
	 */
	public int publish();

	public int publish(String serverUrl);
}
