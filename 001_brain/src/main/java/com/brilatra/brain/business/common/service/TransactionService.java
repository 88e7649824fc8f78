/*
 * Records business transactions and carries them through a sign-off chain of maker and checkers. A
 * submit through setBizTransaction closes any draft it came from and inserts a transaction row.
 * That row's sign chain comes from a per-party or per-entity rule. The submit also writes JSON
 * snapshots under the storage path: bimdata for the state before the change, trndata for the
 * submitted request and model, and sptdata for drafts. The bimdata snapshot travels in a
 * per-thread field from setBimData to the save, so setBimData must run on the same thread before
 * the submit. Release, repair and undo each add a sign row and advance the chain; repair and undo
 * of business transactions delete the submitted models, reinsert the bimdata model and open a new
 * draft, while a fully released static transaction replays its service method from bimdata.
 */
package com.brilatra.brain.business.common.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.business.common.constants.BusinessConstants;
import com.brilatra.brain.business.common.dal.data.BaseData;
import com.brilatra.brain.business.common.dal.data.BranchData;
import com.brilatra.brain.business.common.dal.data.DocumentData;
import com.brilatra.brain.business.common.dal.data.EntityData;
import com.brilatra.brain.business.common.dal.data.EntityGroupData;
import com.brilatra.brain.business.common.dal.data.FrameData;
import com.brilatra.brain.business.common.dal.data.FrameSignRequireData;
import com.brilatra.brain.business.common.dal.data.PartyData;
import com.brilatra.brain.business.common.dal.data.PendingTransactionData;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.TransactionData;
import com.brilatra.brain.business.common.dal.data.TransactionSignData;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.enums.ReferenceType;
import com.brilatra.brain.business.common.enums.TransactionStatus;
import com.brilatra.brain.business.common.enums.TransactionType;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.module.SysModule;
import com.brilatra.brain.business.common.service.base.BaseService;
import com.brilatra.brain.common.document.DocumentRegister;
import com.brilatra.brain.common.enums.YesNo;
import com.brilatra.brain.common.exception.BusinessException;
import com.brilatra.brain.common.utils.ClassUtils;
import com.brilatra.brain.common.utils.DateTimeUtils;
import com.brilatra.brain.common.utils.FileUtils;
import com.brilatra.brain.common.utils.SpringUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 事务处理服务
 *
 */
@Service
public class TransactionService extends BaseService {
	
	/**
	 * Root directory for all snapshots: each goes to data/bimdata, data/trndata or data/sptdata
	 * below it, named by the transaction or draft code plus .json.
	 */
	@Value("${config.storage.path}")
    private String storagePath;
	
	@Autowired
	private DisplayService displayService;
	
	@Autowired
	private SequenceService sequenceService;
	
	/**
	 * Held for the calling thread between setBimData and the save in setBizTransaction, and
	 * cleared by the save, so a submit without setBimData stores no earlier state.
	 */
	private final ThreadLocal<String> bimDataStream = new ThreadLocal<>();
	
	/**
	 * Per-thread trndata JSON, set by setTrnData and written then removed by saveTrnData; the
	 * submit path sets it and saves it back to back.
	 */
	private final ThreadLocal<String> trnDataStream = new ThreadLocal<>();
	
	/**
	 * Per-thread sptdata JSON, set by setSptData or setRepairUndoSptData and written then removed
	 * by saveSptData.
	 */
	private final ThreadLocal<String> sptDataStream = new ThreadLocal<>();
	
	/**
	 * 生成业务交易并保存数据
	 * 
	 * @param sysModule
	 * @param req
	 * @param baseData
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public TransactionData setBizTransaction(SysModule sysModule, Req req, BaseData baseData, String displayBuffer) throws Exception {
		//处理暂存
		handleSptTransaction(sysModule, req.getPendingCode());
		// Created only after the draft check passed, and stored on sysModule so the document
		// registers called at the end receive it with the module.
		TransactionData trn = setTrnByBizTransaction(sysModule, baseData);
		sysModule.setTransactionData(trn);
		//保存全量数据
		saveBimData(trn.getBusinessCode());
		//保存前端data数据
		saveTrnData(trn.getBusinessCode(), req, baseData);
		//保存展示图像
		displayService.storeDisplayImage(trn.getBusinessCode(), displayBuffer);		
		// Runs last, once the transaction row and all its snapshots exist.
		registerDocuments(sysModule, req, baseData);
		return trn;
	}
	
	/**
	 * 如果有暂存交易,更新已处理状态
	 * 
	 * @param sysModule
	 * @param pendingCode
	 * @throws Exception
	 */
	private void handleSptTransaction(SysModule sysModule, String pendingCode) throws Exception {
		// A blank code means the submit did not start from a draft, so nothing is checked or
		// marked.
		if(StringUtils.isNotBlank(pendingCode)) {
			PendingTransactionData pendingData = Platform.sdbRead(PendingTransactionData.class, pendingCode);
			if(pendingData == null) {
				throw new BusinessException("9100", "无法加载编号:" + pendingCode + "的暂存信息");
			}
			// Rejects a draft already consumed, so one draft cannot back two transactions.
			if(pendingData.getDoneFlag() == YesNo.YES.getValue()) {
				throw new BusinessException("9100", "编号:" + pendingCode + "的暂存信息已被处理,请勿重复处理");
			}
			// The marked draft is also stored on sysModule so later steps of the submit can reach
			// it.
			pendingData.setDoneFlag(YesNo.YES.getValue());
			Platform.sdbUpdate(pendingData);
			sysModule.setPendingData(pendingData);
		}
	}
	
	/**
	 * 检查前置的交易是否存在
	 * 
	 * @param objectType
	 * @param objectCode
	 * @return
	 */
	private boolean checkExistPreTransaction(String objectType, String objectCode, String trnStatus) {
		// An object without a business code yet, such as one being created, cannot have a
		// predecessor.
		if(StringUtils.isBlank(objectCode)) {
			return false;
		}
		TransactionData trn = new TransactionData();
		trn.setObjectType(objectType);
		trn.setObjectCode(objectCode);
		trn.setStatus(trnStatus);
		// The probe carries type, code and status; any matching row counts.
		return Platform.dbCount(trn) > 0;
	}
	
	/**
	 * 生成交易
	 * 
	 * @param sysModule
	 * @param baseData
	 * @return TransactionData
	 * @throws BusinessException
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public <T extends BaseData> TransactionData setTrnByBizTransaction(SysModule sysModule, T baseData) throws Exception {
		logger.info("setTrnByBizTransaction");
		// The frame is found by the calling class method held in sysModule and supplies the
		// transaction name, type, description and object type.
		FrameData frameData = (FrameData) Platform.dbRead("selectByMethod", FrameData.class, sysModule.getClassMethod());
		if(frameData == null) {
			throw new BusinessException("9100", "未读取到有效的交易frame信息");
		}
		// Only WAIT transactions block: an object with one still awaiting sign-off cannot get a
		// second until the first leaves WAIT.
		if(this.checkExistPreTransaction(frameData.getObjectType(), baseData.getBusinessCode(), TransactionStatus.WAIT.getValue())) {
			throw new BusinessException("9100", "业务存在前手待审核交易,请待审核后继续");
		}	
		TransactionData trn = new TransactionData();
		// This code comes from the TRANSACTION sequence and names every snapshot file for the
		// transaction.
		trn.setBusinessCode(sequenceService.getReference(ReferenceType.TRANSACTION.getValue(), BusinessConstants.REFERENCE_SEQUENCE_LENGTH_TEN));
		trn.setTransName(frameData.getCode());
		trn.setTransType(frameData.getTransType());
		trn.setTransDescription(frameData.getName());
		trn.setObjectType(frameData.getObjectType());
		trn.setObjectCode(baseData.getBusinessCode());
		// Each context part is optional; a missing one leaves its column unset.
		UserData userData = sysModule.getUserData();
		if(userData != null) {
			trn.setTransUser(userData.getLoginName());
			trn.setUserName(userData.getUserName());
		}
		EntityGroupData entityGroupData = sysModule.getEntityGroupData();
		if(entityGroupData != null) {
			trn.setEntityGroupCode(entityGroupData.getCode());
		}
		EntityData entityData = sysModule.getEntityData();
		if(entityData != null) {
			trn.setEntityCode(entityData.getCode());
		}
		PartyData partyData = sysModule.getPartyData();
		if(partyData != null) {
			trn.setPartyCode(partyData.getPartyCode());
		}
		BranchData branchData = sysModule.getBranchData();
		if(branchData != null) {
			trn.setBranchCode(branchData.getBranchCode());
		}
		// Fills status and sign fields before the insert, so the row is stored with its chain in
		// one write.
		getSignRequire(trn);
		Platform.sdbInsert(trn);
		return trn;
	}
	
	/***
	 * 获取签字权限级别
	 * 
	 * @param trn
	 * @throws BusinessException
	 */
	private void getSignRequire(TransactionData trn) throws Exception {
		logger.info("获取签字授权级别");
		// The rule for the transaction name and party wins; the entity rule is looked up only when
		// no party rule exists.
		FrameSignRequireData requireData = new FrameSignRequireData(trn.getTransName(),"pty", trn.getPartyCode());
		requireData = Platform.dbRead(requireData);
		if(requireData == null) {
			requireData = new FrameSignRequireData(trn.getTransName(),"ety", trn.getEntityCode());
			requireData = Platform.dbRead(requireData);
		}
		if(requireData == null) {
			//全部需要O,后面B
			trn.setSignAllRequire("OB");
		} else {
			trn.setSignAllRequire(requireData.getSignRequire());
		}
		// Only the maker step O, or an empty chain, releases at once. Example "OB": status WAIT,
		// signRequire "B", signNextRequire "B"; "OBC": signRequire "BC", next "B". A one-letter
		// chain other than O stays WAIT with neither field set.
		if(StringUtils.isBlank(trn.getSignAllRequire()) || "O".equals(trn.getSignAllRequire())) {
			trn.setStatus(TransactionStatus.RELEASE.getValue());
		} else {
			trn.setStatus(TransactionStatus.WAIT.getValue());
			if(trn.getSignAllRequire().length() > 1) {
				trn.setSignRequire(trn.getSignAllRequire().substring(1));
				trn.setSignNextRequire(trn.getSignAllRequire().substring(1, 2));
			}
		}
		// The maker's own step counts as signed, so signAuthorized starts as O and setSignRequire
		// appends each checker level to it.
		trn.setSignAuthorized("O");
	}
	
	/**
	 * 获取存储的json格式的数据流
	 * 
	 * @param req
	 * @param baseData
	 * @return
	 */
	public <T extends BaseData> String getDataStream(Req req, T baseData) {
		// The display image is taken out of req while serializing and put back afterwards, keeping
		// it out of every snapshot; setBizTransaction stores it separately through displayService.
		String displayBuffer = null;
		JSONObject json = new JSONObject();
		if(req != null) {
			displayBuffer = req.getDisplayBuffer();
			req.setDisplayBuffer(null);
			json.put("req", req);
			// sys is the current context module, which invokeStaticServiceMethod later restores
			// from here; req and sys are written only when req is non-null.
			json.put("sys", context.getSysModule());
		}
		// model is what rollbackDataOfTransaction parses back into the data class.
		json.put("model", baseData);
		String stream = json.toJSONString();
		//恢复req中的展示图
		if(req != null) {
			req.setDisplayBuffer(displayBuffer);
		}
		return stream;
	}
	
	/**
	 * 设置kz修改用的全量数据
	 * 
	 * @param req
	 * @param baseData
	 */
	public <T extends BaseData> void setBimData(Req req, T baseData) {
		// Must run on the same thread as the later setBizTransaction, whose saveBimData consumes
		// this stream.
		this.bimDataStream.set(this.getDataStream(req, baseData));
	}

	/**
	 * 设置后续dz的前端transaction的数据
	 * 
	 * @param baseData
	 */
	public <T extends BaseData> void setTrnData(Req req, T baseData) {
		this.trnDataStream.set(this.getDataStream(req, baseData));
	}
	
	/**
	 * 设置后续dz的前端暂存的数据
	 * 
	 * @param baseData
	 */
	public <T extends BaseData> void setSptData(Req req, T baseData) {
		this.sptDataStream.set(this.getDataStream(req, baseData));
	}
	
	/**
	 * 保存kz,dz材料,撤销,退回修改时使用
	 * 
	 * @param trnCode
	 */
	private void saveBimData(String trnCode) throws Exception {
		String targetDir = FilenameUtils.concat(FilenameUtils.concat(storagePath, "data"), "bimdata");
		logger.info("保存bimdata:{},{}", targetDir, trnCode+".json");
		// The stream was captured before the change, so this file holds the earlier state that
		// undo and repair reinsert and that static release replays.
		FileUtils.saveFile(targetDir, trnCode + ".json", this.bimDataStream.get());
		this.bimDataStream.remove();
	}
	
	/**
	 * 保存前端transaction的数据
	 * 
	 * @param trnCode
	 */
	private void saveTrnData(String trnCode) throws Exception {
		// Same layout as bimdata in the trndata folder; rollbackDataOfTransaction reads the model
		// from here to know what to delete.
		String targetDir = FilenameUtils.concat(FilenameUtils.concat(storagePath, "data"), "trndata");
		logger.info("保存trndata:{},{}", targetDir, trnCode+".json");
		FileUtils.saveFile(targetDir, trnCode + ".json", this.trnDataStream.get());
		this.trnDataStream.remove();
	}
	
	/**
	 * 保存前端暂存的数据
	 * 
	 * @param sptCode
	 */
	private void saveSptData(String sptCode) throws Exception {
		String targetDir = FilenameUtils.concat(FilenameUtils.concat(storagePath, "data"), "sptdata");
		logger.info("保存sptdata:{},{}", targetDir, sptCode+".json");
		// Draft files are keyed by draft code, so saving a reused draft again writes to the same
		// file name.
		FileUtils.saveFile(targetDir, sptCode + ".json", this.sptDataStream.get());
		this.sptDataStream.remove();
	}
	
	/**
	 * 设置并保存前端transaction的数据
	 * 
	 * @param req
	 * @param baseData
	 * @throws Exception
	 */
	private <T extends BaseData> void saveTrnData(String trnCode, Req req, T baseData) throws Exception {
		// Set and save run back to back on one thread, so the thread-local carries this stream
		// only between the two calls.
		this.setTrnData(req, baseData);
		this.saveTrnData(trnCode);
	}
	
	/**
	 * 设置并保存前端暂存的数据
	 * 
	 * @param req
	 * @param baseData
	 * @throws Exception
	 */
	private <T extends BaseData> void saveSptData(String sptCode, Req req, T baseData) throws Exception {
		this.setSptData(req, baseData);
		this.saveSptData(sptCode);
	}
	
	/**
	 * 读取暂存数据
	 * 
	 * @param sptCode
	 * @return
	 * @throws Exception
	 */
	public String loadSptData(String sptCode) throws Exception {
		return this.loadData(sptCode, "sptdata");
	}
	
	/**
	 * 读取数据,暂存,后处理
	 * 
	 * @param code
	 * @param dir
	 * @return
	 * @throws Exception
	 */
	private String loadData(String code, String dir) throws Exception {
		String targetDir = FilenameUtils.concat(FilenameUtils.concat(storagePath, "data"), dir);
		String targetFilePath = FilenameUtils.concat(targetDir, code + ".json");
		File file = new File(targetFilePath);
		// Returns null, not an error, when the file is missing or the path is a directory, so
		// every loader can return null.
		if( ! file.exists() || ! file.isFile()) return null;
		StringBuffer sb = FileUtils.readFile(targetFilePath);
		return sb.toString();
	}
	
	/**
	 * 读取一个交易的bimdata数据流.后续只用于修改,继承,退回修改,撤销修改
	 * 
	 * @param trnCode
	 * @return
	 * @throws Exception
	 */
	public String loadBimData(String trnCode) throws Exception {
		// Read by rollbackDataOfTransaction and invokeStaticServiceMethod.
		return this.loadData(trnCode, "bimdata");
	}
	
	/**
	 * 读取一个交易的trndata数据流.用于前端重新加载,后处理
	 * 
	 * @param trnCode
	 * @return
	 * @throws Exception
	 */
	public String loadTrnData(String trnCode) throws Exception {
		return this.loadData(trnCode, "trndata");
	}
	
	/**
	 * 生成暂存
	 * 
	 * @param req
	 * @param pendingCode
	 * @param sysModule
	 * @param baseData
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void setSptTransaction(Req req, String pendingCode, SysModule sysModule, BaseData baseData) throws Exception {
		logger.info("setSptTransaction");
		// pendingFrom is stored as the draft's url and is required for any draft.
		if(StringUtils.isBlank(req.getPendingFrom())) {
			throw new BusinessException("9999", "无效的暂存来源");
		}
		FrameData frameData = (FrameData) Platform.dbRead("selectByMethod", FrameData.class, sysModule.getClassMethod());
		if(frameData == null) {
			throw new BusinessException("9999", "未读取到有效的交易frame信息");
		}		
		PendingTransactionData spt = null;
		if(StringUtils.isNotBlank(pendingCode)) {
			// An existing draft is reused only when it is found and has an id; otherwise a new
			// draft code and row are made. Either way the current req and model are then saved to
			// that draft's sptdata file.
			spt = Platform.sdbRead(PendingTransactionData.class, pendingCode);
		}
		if(null == spt || null == spt.getId()) {
			String sptCode = sequenceService.getReference(ReferenceType.PENDING.getValue(), BusinessConstants.REFERENCE_SEQUENCE_LENGTH_TEN);
			spt = new PendingTransactionData();
			spt.setBusinessCode(sptCode);
			spt.setTransName(frameData.getCode());
			spt.setObjectType(frameData.getObjectType());
			spt.setObjectCode(baseData.getBusinessCode());
			spt.setUrl(req.getPendingFrom());
			// New drafts start in status P, distinct from the C and U drafts made by repair and
			// undo.
			spt.setStatus("P");
			UserData userData = sysModule.getUserData();
			if(userData != null) {
				spt.setTransUser(userData.getLoginName());
			}
			PartyData partyData = sysModule.getPartyData();
			if(partyData != null) {
				spt.setSourcePartyCode(partyData.getPartyCode());
				spt.setPartyCode(partyData.getPartyCode());
			}
			BranchData branchData = sysModule.getBranchData();
			if(branchData != null) {
				spt.setBranchCode(branchData.getBranchCode());
			}
			Platform.sdbInsert(spt);
		}
		//保存前端data数据
		this.saveSptData(spt.getBusinessCode(), req, baseData);
	}
	
	/**
	 * 业务交易后,进行档案落地
	 * 
	 * @param sysModule
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public <T extends BaseData> void registerDocuments(SysModule sysModule, Req req, T data) throws Exception {
		// A null module or empty list registers nothing; otherwise each DocumentRegister runs in
		// list order with the same module, request and data.
		if(sysModule == null || CollectionUtils.isEmpty(sysModule.getDocumentRegisterList())) return ;
		for(DocumentRegister document : sysModule.getDocumentRegisterList()) {
			document.register(sysModule, req, data);
		}
	}
	
	/**
	 * 判断状态是否符合规则
	 * 
	 * @param status
	 * @throws Exception 
	 */
	public void checkBeforeRelease(String status) throws Exception {
		//根据状态处理不同的情况
		if(status.equals(TransactionStatus.WAIT.getValue())) {
		} else if(status.equals(TransactionStatus.UNDO.getValue())) {
			// Only UNDO, BACK and RELEASE are refused; WAIT and any other value pass, and a null
			// status throws NullPointerException from equals.
			throw new BusinessException("9100", "该笔业务已撤销,无需授权");
		} else if(status.equals(TransactionStatus.BACK.getValue())) {
			throw new BusinessException("9100", "该笔业务已退回修改,无需授权");
		} else if(status.equals(TransactionStatus.RELEASE.getValue())) {
			throw new BusinessException("9100", "该笔业务已授权通过,无需授权");
		}
	}
	
	/**
	 * 复核授权前检查相关条件
	 * 
	 * @param trnData
	 * @param userData
	 * @param roleData
	 * @throws Exception
	 */
	public void checkUserReleaseRight(TransactionData trnData, UserData userData, RoleData roleData) throws Exception {
		// Checks run in order: maker known, checker is not the maker, transaction code present, no
		// earlier sign row by this user, and role level equal to the next required level.
		if(StringUtils.isBlank(trnData.getTransUser())) {
			throw new BusinessException("9100", "获取交易经办用户信息失败,请联系管理员");
		}
		if(userData.getLoginName().equals(trnData.getTransUser())) {
			throw new BusinessException("9100", "无法复核自己的业务,请联系管理员");
		}
		if(StringUtils.isBlank(trnData.getBusinessCode())) {
			throw new BusinessException("9100", "无法获取交易流水编号,请联系管理员");
		}
		//判断是否是已授权过 的人
		TransactionSignData transactionSignData = new TransactionSignData();
		transactionSignData.setTransCode(trnData.getBusinessCode());
		// Sign rows come from setSignRequire, one per release, repair or undo; the maker has none,
		// which the maker check above covers.
		List<TransactionSignData> signDataList = Platform.dbReadSet(transactionSignData);
		for(TransactionSignData signData : signDataList) {
			if(signData.getSignUserCode().equals(userData.getLoginName())) {
				throw new BusinessException("9100", "不能再次复核授权自己经办或复核过的业务");
			}
		}
		//判断授权级别是否匹配
		if(!trnData.getSignNextRequire().equals(roleData.getSignLevel())) {
			throw new BusinessException("9100", "授权级别不匹配,需要授权级别:" + trnData.getSignNextRequire() + ",当前授权级别:" + roleData.getSignLevel());
		}
	}
	
	/**
	 * 执行授权
	 * 
	 * @param sysModule
	 * @param trnData
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void doRelease(SysModule sysModule, TransactionData trnData) throws Exception {
		//处理数据
		this.setSignRequire(sysModule, trnData, TransactionStatus.RELEASE);
		//静态交易启动后续的业务,交易要在sign之后处理
		if(trnData.getStatus().equals(TransactionStatus.RELEASE.getValue()) 
			&& trnData.getTransType().equals(TransactionType.STATIC.getValue())) {
			// Reached only on the release that empties the chain; earlier releases of a
			// multi-level chain leave status WAIT and skip this.
			this.invokeStaticServiceMethod(trnData);
		}
		// Persists the advanced chain, and the status if setSignRequire changed it.
		Platform.sdbUpdate(trnData);
	}
	
	/**
	 * 判断状态是否符合规则
	 * 
	 * @param status
	 * @throws Exception 
	 */
	public void checkBeforeRepair(String status) throws Exception {
		//根据状态处理不同的情况
		if(status.equals(TransactionStatus.WAIT.getValue())) {
		} else if(status.equals(TransactionStatus.UNDO.getValue())) {
			// RELEASE passes here, so a released transaction can still be sent back; UNDO, BACK
			// and FINAL are refused.
			throw new BusinessException("9100", "该笔业务已撤销,无法退回修改");
		} else if(status.equals(TransactionStatus.BACK.getValue())) {
			throw new BusinessException("9100", "该笔业务已退回修改,无法再次退回修改");
		} else if(status.equals(TransactionStatus.FINAL.getValue())) {
			throw new BusinessException("9100", "该笔业务已完结,无法退回修改");
		}
	}
	
	/**
	 * 退回修改前检查相关条件
	 * 
	 * @param trnData
	 * @param userData
	 * @param roleData
	 * @throws Exception
	 */
	public void checkUserRepairRight(TransactionData trnData, UserData userData, RoleData roleData) throws Exception {
		if(StringUtils.isBlank(trnData.getTransUser())) {
			throw new BusinessException("9100", "获取交易经办用户信息失败,请联系管理员");
		}
		// Unlike release, repair does not check sign level or earlier sign rows; any user other
		// than the maker passes.
		if(userData.getLoginName().equals(trnData.getTransUser())) {
			throw new BusinessException("9100", "无法退回修改自己的业务,请联系管理员");
		}
	}
	
	/**
	 * 执行业务退回修改
	 * 
	 * @param sysModule
	 * @param trnData
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void doRepair(SysModule sysModule, TransactionData trnData) throws Exception {
		// Status becomes BACK at once, whatever levels remain.
		this.setSignRequire(sysModule, trnData, TransactionStatus.BACK);
		if(trnData.getTransType().equals(TransactionType.BUSINESS.getValue())) {
			// Only business transactions restore data; the new draft gets status C.
			this.rollbackDataOfTransaction(trnData, "C");
		}
		Platform.sdbUpdate(trnData);
	}
	
	/**
	 * 判断状态是否符合规则
	 * 
	 * @param status
	 * @throws Exception 
	 */
	public void checkBeforeUndo(String status) throws Exception {
		//根据状态处理不同的情况
		if(status.equals(TransactionStatus.WAIT.getValue())) {
		} else if(status.equals(TransactionStatus.UNDO.getValue())) {
			// WAIT passes both repair and undo, RELEASE passes only repair, and FINAL passes only
			// undo.
			throw new BusinessException("9100", "该笔业务已撤销,无法再次撤销");
		} else if(status.equals(TransactionStatus.BACK.getValue())) {
			throw new BusinessException("9100", "该笔业务已退回修改,无法撤销");
		} else if(status.equals(TransactionStatus.RELEASE.getValue())) {
			throw new BusinessException("9100", "该笔业务未完结，请尝试退回修改");
		}
	}
	
	/**
	 * 撤销前检查相关条件
	 * 
	 * @param trnData
	 * @param userData
	 * @param roleData
	 * @throws Exception
	 */
	public void checkUserUndoRight(TransactionData trnData, UserData userData, RoleData roleData) throws Exception {
		if(StringUtils.isBlank(trnData.getTransUser())) {
			throw new BusinessException("9100", "获取交易经办用户信息失败,请联系管理员");
		}
		// Once a checker has signed, signAuthorized is longer than O and the role must match its
		// last level; example "OB" accepts a B role. Before that only the maker may undo.
		if( ! StringUtils.isBlank(trnData.getSignAuthorized()) && ! "O".equals(trnData.getSignAuthorized())) {
			if( ! trnData.getSignAuthorized().endsWith(roleData.getSignLevel())) {
				throw new BusinessException("9100", "权限不够,无法撤销");
			}
		} else if( ! trnData.getTransUser().equals(userData.getLoginName())) {
			throw new BusinessException("9100", "非您经办的业务,无权撤销");
		}
	}
	
	/**
	 * 执行业务撤销
	 * 
	 * @param sysModule
	 * @param trnData
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void doUndo(SysModule sysModule, TransactionData trnData) throws Exception {
		// Status becomes UNDO; business transactions restore data and open a draft with status U.
		this.setSignRequire(sysModule, trnData, TransactionStatus.UNDO);
		if(trnData.getTransType().equals(TransactionType.BUSINESS.getValue())) {
			this.rollbackDataOfTransaction(trnData, "U");
		}
		Platform.sdbUpdate(trnData);
	}
	
	/**
	 * 更新业务流水特定状态时的签名数据
	 * 
	 * @param sysModule
	 * @param trnData
	 * @param status
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void setSignRequire(SysModule sysModule, TransactionData trnData, TransactionStatus status) throws Exception {
		// Advances the chain by one step. Example from creation with "OBC": authorized O, require
		// BC, next B; after one release OB, C, C, still WAIT; after the next OBC with require and
		// next empty, so status RELEASE.
		String signAuthorized = StringUtils.isNotBlank(trnData.getSignAuthorized()) ? trnData.getSignAuthorized() : "";
		trnData.setSignAuthorized(signAuthorized + trnData.getSignNextRequire());
		String signRequire = StringUtils.isNotBlank(trnData.getSignRequire()) ? trnData.getSignRequire() : "";
		if(signRequire.length() > 0) {
			trnData.setSignRequire(signRequire.substring(1));
		}
		if(signRequire.length() > 1) {
			trnData.setSignNextRequire(signRequire.substring(1,2));
		} else {
			trnData.setSignNextRequire("");
		}
		// BACK and UNDO take effect at once; RELEASE is set only below, once no level remains.
		if(status.getValue().equals(TransactionStatus.BACK.getValue()) || status.getValue().equals(TransactionStatus.UNDO.getValue())) {
			trnData.setStatus(status.getValue());
		}
		if(status.getValue().equals(TransactionStatus.RELEASE.getValue()) && StringUtils.isBlank(trnData.getSignRequire())
			&& StringUtils.isBlank(trnData.getSignNextRequire())) {
			trnData.setStatus(status.getValue());
		}
		// Completion time is stamped on every step, not only the last.
		trnData.setCompleteTime(DateTimeUtils.now());
		//插入签字表
		TransactionSignData signData = new TransactionSignData();
		signData.setTransCode(trnData.getBusinessCode());
		signData.setObjectType(trnData.getObjectType());
		signData.setObjectCode(trnData.getObjectCode());
		signData.setTransName(trnData.getTransName());
		// sysModule must carry user and role data; the row records the acting user, their level
		// and the requested status.
		signData.setSignUserCode(sysModule.getUserData().getLoginName());
		signData.setSignUserName(sysModule.getUserData().getUserName());
		signData.setSignLevel(sysModule.getRoleData().getSignLevel());
		signData.setStatus(status.getValue());
		Platform.sdbInsert(signData);
	}
	
	/**
	 * 根据交易做撤销或者回退时的数据恢复
	 * 
	 * @param trnData
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void rollbackDataOfTransaction(TransactionData trnData, String sptStatus) throws Exception {
		//根据交易的frame name加载FrameData
		FrameData frameData = Platform.sdbRead(FrameData.class, trnData.getTransName());
		//根据FrameData的method获取data类
		Class dataClass = this.getDataClass(frameData.getMethod());
		//加载trndata
		String trn = this.loadTrnData(trnData.getBusinessCode());
		// The trndata file must exist; its model is the submitted state, parsed into the class
		// derived from the frame method.
		JSONObject trnObject = JSONObject.parseObject(trn);
		//根据类名进行反系列化,并调用delete方法
		BaseData baseData = (BaseData) JSON.parseObject(trnObject.getJSONObject("model").toString(), dataClass);
		//先逆操作dz,每一个model和list单元都要逆操作,用反射:
		this.moduleDBHandle(baseData, "D");
		//根据bim,恢复bim数据(有可能bim为null,即添加新客户)
		String bim = this.loadBimData(trnData.getBusinessCode());
		// A bimdata file without a model, or no file at all, leaves the object deleted with
		// nothing reinserted.
		if(StringUtils.isNotBlank(bim)) {
			JSONObject bimObject = JSONObject.parseObject(bim);
			JSONObject model = bimObject.getJSONObject("model");
			if(model != null) {
				baseData = (BaseData) JSON.parseObject(model.toString(), dataClass);
				this.moduleDBHandle(baseData, "I");
			}
		}
		//删除影像档案
		this.deleteDocuments(trnData.getBusinessCode(), trnData.getObjectType(), trnData.getObjectCode());
		//插入暂存数据.分两种情况:退回修改,撤销
		this.setRepairUndoSptData(trnData, sptStatus, trn);
	}
	
	/***
	 * 退回修改和撤销修改时保存暂存数据
	 * 
	 * @param trnData
	 * @param status
	 * @param sptData
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void setRepairUndoSptData(TransactionData trnData, String status, String sptData) throws Exception {
		// The new draft links back through transCode and holds the submitted trndata JSON, so the
		// maker can reopen what was sent.
		String sptCode = sequenceService.getReference(ReferenceType.PENDING.getValue(), BusinessConstants.REFERENCE_SEQUENCE_LENGTH_TEN);
		PendingTransactionData spt = new PendingTransactionData();
		spt.setBusinessCode(sptCode);
		spt.setTransName(trnData.getTransName());
		spt.setObjectType(trnData.getObjectType());
		spt.setObjectCode(trnData.getObjectCode());
		spt.setObjectName(trnData.getObjectName());
		spt.setTransCode(trnData.getBusinessCode());
		spt.setTransTime(trnData.getTransTime());
		spt.setStatus(status);
		spt.setTransUser(trnData.getTransUser());
		spt.setSourcePartyCode(trnData.getPartyCode());
		spt.setPartyCode(trnData.getPartyCode());
		spt.setBranchCode(trnData.getBranchCode());
		Platform.sdbInsert(spt);
		// Set right before the save on the same thread, which writes and clears it.
		this.sptDataStream.set(sptData);
		this.saveSptData(sptCode);
	}
	
	/**
	 * 对整个模型中的所有model做处理. Data中的每个字段Field,运用反射获取用类名或者获取List,然后仍然运用反射方法获取第一个类名.
	 * 
	 * @param baseData
	 * @param dbType
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public <T extends BaseData> void moduleDBHandle(T baseData, String dbType) throws Exception {
		// Only fields declared on the concrete class are walked, not inherited ones; nested models
		// are handled before this object, so children are deleted or inserted before their parent.
		Field[] fields = baseData.getClass().getDeclaredFields();
		for(Field field : fields) {
			this.moduleDBHandle(baseData, field, dbType);
		}
		if("D".equals(dbType)) {
			// A delete or write touching no row throws, which the rollbackFor setting turns into a
			// rollback of the whole operation.
			if(Platform.sdbDelete(baseData) <= 0) {
				throw new BusinessException("9100", "删除数据失败,请联系管理员");
			}
		}
		if("U".equals(dbType)) {
			baseData.setIsDel(YesNo.NO.getValue());
			if(Platform.sdbUpdate(baseData) <= 0) {
				throw new BusinessException("9100", "更新数据失败,请联系管理员");
			}
		}
		if("I".equals(dbType)) {
			baseData.setIsDel(YesNo.NO.getValue());
			if(Platform.sdbInsert(baseData) <= 0) {
				throw new BusinessException("9100", "插入数据失败,请联系管理员");
			}
		}
	}
	
	/**
	 * 判断类型,分别操作.父子并不共存
	 * 
	 * @param object
	 * @param field
	 * @param dbType
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void moduleDBHandle(Object object, Field field, String dbType) throws Exception {
		//获取字段值
		field.setAccessible(true);
		// Null fields are skipped, and values that ClassUtils.isPrimitive accepts are not models
		// and stop the walk.
		Object value = field.get(object);
		if(value != null) {
			//判断是否基本类型
	        if(ClassUtils.isPrimitive(value.getClass())) {
	            return ;
	        }
	        String className = value.getClass().getName();
            // PartyData and AddressData values are skipped and never written. Other BaseData
            // values, and the BaseData items of a list, are handled as models, and any other
            // object is walked field by field.
            if(value instanceof BaseData) {
            	//排除后面Copy的基础对象
            	if(className.endsWith(".PartyData") || className.endsWith(".AddressData")) {
            		return ;
            	}  	
            	this.moduleDBHandle((BaseData) value, dbType);
            } else if(value instanceof List) {
            	// List items that are not BaseData are ignored, so lists nested inside lists are
            	// not walked.
            	for(Object item : (List) value) {
            		if(item instanceof BaseData) {
            			this.moduleDBHandle((BaseData) item, dbType);
            		}
            	}
            } else {
            	// Plain objects are searched for models nested in their own declared fields.
            	Field[] fields = value.getClass().getDeclaredFields();
        		for(Field f : fields) {
        			this.moduleDBHandle(value, f, dbType);
        		}
            }
		}
	}
	
	/**
	 * 删除影像档案列表
	 * 
	 * @param transCode
	 * @param objectType
	 * @param objectCode
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void deleteDocuments(String transCode, String objectType, String objectCode) throws Exception {
		DocumentData data = new DocumentData();
		data.setTransCode(transCode);
		data.setObjectType(objectType);
		data.setObjectCode(objectCode);
		// Every document row recorded for this transaction and object is removed one by one.
		List<DocumentData> documentDataList = Platform.dbReadSet(data);
		for(DocumentData documentData : documentDataList) {
			Platform.sdbDelete(documentData);
		}
	}
	
	/**
	 * 获取service bean的类
	 * 
	 * @return
	 */
	private Class getServiceBeanClass(String method) throws Exception {
    	// Example: "a.FooService.add" gives class a.FooService; a string without a dot makes
    	// substring throw.
    	int pos = method.lastIndexOf(".");
		return Class.forName(method.substring(0, pos));
	}
	
	/**
	 * 获取完整的data类名称
	 * 
	 * @return
	 */
	private Class getDataClass(String method) throws Exception {
		// Example: "a.service.CustomerAddService.add" becomes "a.dal.model.CustomerAdd.add", since
		// every "Service" is removed, then "a.dal.model.CustomerAdd" once the method name is cut.
		String className = method.replace(".service.", ".dal.model.").replace("Service", "");
		className = className.substring(0, className.lastIndexOf("."));
		char[] buff = className.toCharArray();
		int i = 0;
		// Cuts at the last capital letter, so "CustomerAdd" becomes
		// "Customer" and the result is "a.dal.model.CustomerData". With no capital letter the
		// whole name is kept before "Data" is added.
		for(i = buff.length-1; i >= 0; i--) {
			// The scan covers the whole qualified name, so a simple name without a capital letter
			// is cut inside the package instead.
			char c = buff[i];
			if(c >= 'A' && c <= 'Z') {
				break;
			}
		}
		if(i > -1) {
			className = className.substring(0, i);
		}
		className += "Data";
		return Class.forName(className);
    }
	
	/**
	 * 获取方法名
	 * 
	 * @return
	 */
	private String getMethodName(String method) throws Exception {
    	// Example: "a.FooService.add" gives "add"; with no dot the whole string is returned.
    	int pos = method.lastIndexOf(".");
		return method.substring(pos+1);
	}
	
	/**
	 * 静态数据授权后,调用后续方法
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void invokeStaticServiceMethod(TransactionData trnData) throws Exception {
		FrameData frameData = Platform.sdbRead(FrameData.class, trnData.getTransName());
		// The bean is looked up by the transaction's object type used as its Spring bean name.
		Object bean = SpringUtils.getBean(trnData.getObjectType());
		// Requires a bimdata file written with a non-null req, since only then does getDataStream
		// store req and sys.
		String bimData = this.loadBimData(trnData.getBusinessCode());
		JSONObject jsonObject = JSONObject.parseObject(bimData);
		Req req = JSON.parseObject(jsonObject.get("req").toString(), Req.class);
		Class clazz = this.getServiceBeanClass(frameData.getMethod());
		// The replayed method is the frame method's name with a leading underscore, for example
		// _add for add, looked up on the service class or its superclasses.
		String methodName = "_" + this.getMethodName(frameData.getMethod());
		Method method = this.getMethod(clazz, methodName);
		if(method == null) throw new BusinessException("9100", "无法更新静态数据,请联系管理员");
		Class genericType = this.getGenericType(clazz, methodName);
		// With no parameterized parameter the request data stays as parsed into Req.
		if(genericType != null){
			//重新获取Req的data(bim方式必须能获得基类data的真正class)
			req.setData(JSON.parseObject(jsonObject.getJSONObject("req").get("data").toString(), genericType));
		}
		//进入静态数据处理流程
		SysModule sysModule = context.getSysModule();
		// The module saved at submit time is installed while the method runs and the current one
		// is put back afterwards; the call passes the rebuilt req and true.
		context.setSysModule(JSON.parseObject(jsonObject.getJSONObject("sys").toString(), SysModule.class));
		method.invoke(bean, req, true);
		context.setSysModule(sysModule);
	}
	
	/**
	 * 获取指定类clazz及其父类superClass的包含方法methodName的方法
	 * 
	 * @param clazz
	 * @param methodName
	 * @return
	 */
	private Method getMethod(Class clazz, String methodName) {
		// Overloads are not told apart: the last declared method with the name wins, and
		// superclasses are searched only when this class has none.
		Method method = null;
		Method[] methods = clazz.getDeclaredMethods();
		for(Method m : methods) {
			if(m.getName().equals(methodName)) {
				method = m;
			}
		}
		if(method == null && clazz.getSuperclass() != null) {
			//循环获取父类方法
			method = this.getMethod(clazz.getSuperclass(), methodName);
		}
		return method;
	}
	
	/**
	 * 根据类class,comMethod返回泛型类型
	 * 
	 * @param clazz
	 * @param methodName
	 * @return
	 */
	private Class getGenericType(Class clazz, String methodName) throws Exception {
		// Only methods declared on clazz itself are searched, unlike getMethod, so a method
		// inherited from a superclass yields null.
		Method[] methods = clazz.getDeclaredMethods();
		for(Method method : methods) {
			if(method.getName().equals(methodName)) {
				// getGenericParameterTypes得到方法的泛型参数列表
		           Type[] types = method.getGenericParameterTypes();
		           if (types != null){
		            for (Type type : types){
		             if (type instanceof ParameterizedType){
		              ParameterizedType parameterType = (ParameterizedType)type;
		              Type[] rawTypes = parameterType.getActualTypeArguments();/**得到泛型里的class类型对象*/
		              if(rawTypes != null) {
		            	  // Class.toString gives "class x.Y", so stripping the prefix leaves a
		            	  // name Class.forName can load; the first type argument of the first
		            	  // parameterized parameter is used.
		            	  return Class.forName(rawTypes[0].toString().replace("class ", ""));
		              }
		             }
		            }
		           }
			}
		}
		return null;
	}
	
}
