package com.brilatra.brain.common.redis;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * The connections to Redis, at the host and port of the settings.
 */
@Component
public class RedisManager {

	private final JedisPool pool;

	public RedisManager(@Value("${config.redis.host}") String host, @Value("${config.redis.port}") int port) {
		this.pool = new JedisPool(host, port);
	}

	/**
	 * A connection from the pool; closing it gives it back.
	 */
	public Jedis getJedis() {
		return pool.getResource();
	}

	@PreDestroy
	public void close() {
		pool.close();
	}
}
