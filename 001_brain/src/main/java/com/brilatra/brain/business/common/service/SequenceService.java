/*
 * Issues reference codes made of a prefix, two year digits and a zero-padded counter, one counter
 * per prefix and year. The counter lives in a SequenceData row; getSequence serializes access per
 * name with a Redis lock and bumps the row with up to three update attempts. Both getReference
 * overloads run in their own transaction, so the bump commits or rolls back apart from the
 * caller's work.
 */
package com.brilatra.brain.business.common.service;

import com.brilatra.brain.business.common.dal.data.SequenceData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseService;
import com.brilatra.brain.common.redis.RedisLock;
import com.brilatra.brain.common.redis.RedisManager;
import com.brilatra.brain.common.utils.DateTimeUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class SequenceService extends BaseService {

	@Autowired(required = false)
	private RedisManager redisManager;

	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public String getReference(String codePrefix, int seqLen) throws Exception {
		String reference = null;
		try {
			// Last two digits of the four-digit year.
			String year = String.valueOf(DateTimeUtils.year()).substring(2, 4);
			String sequenceName = codePrefix + year;
			Long sequence = getSequence(sequenceName);
			// A null or non-positive counter is treated as failure.
			if (null != sequence && sequence > 0) {
				// Example: prefix AB, seqLen 4 and counter 7 give AB, the year digits, then 0007;
				// a counter wider than seqLen is printed in full, not cut.
				reference = codePrefix + year + String.format("%0" + seqLen + "d", sequence);
			} else {
				throw new RuntimeException("获取序列失败");
			}
			return reference;
		} catch (Exception e) {
			logger.error("生成业务编码错误", e);
			throw e;
		}
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public String getReference(String codePrefix) throws Exception {
		String reference = null;
		try {
			String year = String.valueOf(DateTimeUtils.year()).substring(2, 4);
			String sequenceName = codePrefix + year;
			Long sequence = getSequence(sequenceName);
			if (null != sequence && sequence > 0) {
				// Same as the overload above with a fixed width of six digits.
				reference = codePrefix + year + String.format("%06d", sequence);
			} else {
				throw new RuntimeException("获取序列失败");
			}
			return reference;
		} catch (Exception e) {
			logger.error("生成业务编码错误", e);
			throw e;
		}
	}

	public Long getSequence(String sequenceName) throws Exception {
		// Redis is optional for wiring but required here; without it every call fails.
		if (redisManager == null) {
			throw new RuntimeException("autowired未找到redis连接管理器");
		}
		Long latestVal = null;
		RedisLock redisLock = new RedisLock(redisManager, sequenceName);
		// 获取锁5秒超时
		boolean isLocked = redisLock.tryLock(5 * 1000L);
		if (isLocked) {
			try {
				// 乐观锁，3次重试机会
				SequenceData sequence = Platform.sdbRead(SequenceData.class, sequenceName);
				// The first request for a name creates the row at 1 with step 1 and returns 1.
				if (sequence == null) {
					sequence = new SequenceData();
					sequence.setSequenceName(sequenceName);
					sequence.setCurrentVal(1L);
					sequence.setSequenceStep(1);
					Platform.sdbInsert(sequence);
					latestVal = sequence.getCurrentVal();
				} else {
					for (int i = 0; i < 3; i++) {
						// Example: current 41 with step 1 gives 42.
						latestVal = sequence.getCurrentVal() + sequence.getSequenceStep();
						sequence.setCurrentVal(latestVal);
						int row = Platform.sdbUpdate(sequence);
						// Zero rows updated counts as a lost optimistic update: wait 200 ms,
						// re-read and retry; the third failed attempt throws.
						if (row > 0) {
							break;
						}
						Thread.sleep(200);
						sequence = Platform.sdbRead(SequenceData.class, sequenceName);
						if (i == 2) {
							throw new RuntimeException("乐观锁更新数据库失败");
						}
					}
				}
			} finally {
				// Released in finally so a failed read or update still frees the key, and only once
				// the surrounding transaction has ended, so the next caller reads the committed value.
				if (TransactionSynchronizationManager.isSynchronizationActive()) {
					TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
						@Override
						public void afterCompletion(int status) {
							redisLock.unlock();
						}
					});
				} else {
					redisLock.unlock();
				}
			}
		} else {
			// Lock not obtained within five seconds, so nothing was read or written.
			throw new RuntimeException("SequenceService锁定键值:" + sequenceName + "超时");
		}
		return latestVal;
	}
}
