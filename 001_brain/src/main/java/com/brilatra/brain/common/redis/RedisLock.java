package com.brilatra.brain.common.redis;

import java.util.Collections;
import java.util.UUID;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.params.SetParams;

/**
 * A lock on one key, shared by every process that uses the same Redis. The hold expires by itself,
 * so a holder that dies does not keep the key for ever.
 */
public class RedisLock {

	private static final long EXPIRE_MILLIS = 30 * 1000L;

	private static final long RETRY_MILLIS = 50L;

	private static final String UNLOCK_SCRIPT =
			"if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end";

	private final RedisManager redisManager;

	private final String key;

	private final String token = UUID.randomUUID().toString();

	public RedisLock(RedisManager redisManager, String key) {
		this.redisManager = redisManager;
		this.key = "lock:" + key;
	}

	/**
	 * Takes the key with SET NX, retrying until timeoutMillis have passed; true when it is held.
	 */
	public boolean tryLock(long timeoutMillis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + timeoutMillis;
		try (Jedis jedis = redisManager.getJedis()) {
			while (true) {
				if ("OK".equals(jedis.set(key, token, SetParams.setParams().nx().px(EXPIRE_MILLIS)))) {
					return true;
				}
				if (System.currentTimeMillis() >= deadline) {
					return false;
				}
				Thread.sleep(RETRY_MILLIS);
			}
		}
	}

	/**
	 * Frees the key only while this lock holds it.
	 */
	public void unlock() {
		try (Jedis jedis = redisManager.getJedis()) {
			jedis.eval(UNLOCK_SCRIPT, Collections.singletonList(key), Collections.singletonList(token));
		}
	}
}
