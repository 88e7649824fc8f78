/*
 * Drives TransactionService through the maker and checker flow. A maker's submit stores a
 * transaction together with its before data, request data, display image and rendered document;
 * checkers then release, repair or undo it according to their sign levels and the frame's sign
 * rule. The tests share the ServiceContext holder: module() installs a SysModule with user, role
 * and party, and clearContext empties it after each test. frame() seeds a frame row only when its
 * code is absent, and experiment() creates rows through the real create service. Two nested
 * classes become beans: a document register and a Maker whose annotated submit files a notice
 * document.
 */
package com.brilatra.brain.business.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brilatra.brain.ContextTest;
import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.business.common.context.ServiceContext;
import com.brilatra.brain.business.common.dal.data.BaseData;
import com.brilatra.brain.business.common.dal.data.DocumentData;
import com.brilatra.brain.business.common.dal.data.FrameData;
import com.brilatra.brain.business.common.dal.data.FrameSignRequireData;
import com.brilatra.brain.business.common.dal.data.PartyBusinessData;
import com.brilatra.brain.business.common.dal.data.PartyData;
import com.brilatra.brain.business.common.dal.data.PartyDatas;
import com.brilatra.brain.business.common.dal.data.PendingTransactionData;
import com.brilatra.brain.business.common.dal.data.PtsPtaData;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.TransactionData;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.module.SysModule;
import com.brilatra.brain.business.common.service.DisplayService;
import com.brilatra.brain.business.common.service.PtsPtaService;
import com.brilatra.brain.business.common.service.TransactionService;
import com.brilatra.brain.business.management.api.dto.experiment.CreateExperimentReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentData;
import com.brilatra.brain.business.management.service.ExperimentCreateService;
import com.brilatra.brain.common.document.AbstractDocumentRegister;
import com.brilatra.brain.common.document.annotation.Document;
import com.brilatra.brain.common.exception.BusinessException;
import com.brilatra.brain.common.service.api.dto.user.CreateUserReqDTO;
import com.brilatra.brain.common.utils.Sha1Utils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Import;
import org.springframework.stereotype.Component;

@Import({ TransactionServiceTest.NoticeRegister.class, TransactionServiceTest.Maker.class })
class TransactionServiceTest extends ContextTest {

	// Full class-and-method names that frames and modules use to tie a transaction to the service
	// call it records; the release test ends by running USER_CREATE.
	static final String USER_CREATE = "com.brilatra.brain.common.service.user.UserCreateService.execute";

	static final String EXPERIMENT_CREATE = "com.brilatra.brain.business.management.service.ExperimentCreateService.execute";

	/** A document of the kind a business module files: rendered from notice.ftl and stored. */
	@Component
	static class NoticeRegister extends AbstractDocumentRegister {
		@Value("${config.storage.path}")
		private String storagePath;

		@Override
		public <T extends BaseData> void register(SysModule sysModule, Req req, T objectData) throws Exception {
			// The register relies on the module already holding the transaction that submit built,
			// and the PDF takes that transaction's business code as its file name.
			TransactionData trn = sysModule.getTransactionData();
			String dir = FilenameUtils.concat(storagePath, "document");
			// The boolean mkdirs returns is ignored, so the call only makes sure the folder exists
			// before the PDF is written.
			new File(dir).mkdirs();
			String fileName = trn.getBusinessCode() + ".pdf";
			// Fills the notice template from the parameter map, writes the PDF, then inserts a
			// document row for the transaction; the submit test checks that row's SHA-1 against
			// the file on disk.
			createPdf(replaceParams("notice", getParameterMap(null, sysModule, req, objectData)), FilenameUtils.concat(dir, fileName));
			Platform.sdbInsert(createDocument("notice", "document", dir, fileName, trn));
		}
	}

	/** A maker's submit, as a business module writes it. */
	@Component
	static class Maker {
		@Autowired
		private TransactionService transactionService;

		@Document(className = NoticeRegister.class)
		public TransactionData submit(Req<?> req, BaseData before, BaseData data) throws Exception {
			// The before data has to be set first: the submit test finds it stored under the new
			// transaction code, while a transaction built without this call stores an empty
			// string.
			transactionService.setBimData(req, before);
			// The module comes from the shared context holder that module() filled, and the
			// display buffer travels in the request.
			return transactionService.setBizTransaction(ServiceContext.getInstance().getSysModule(), req, data, req.getDisplayBuffer());
		}
	}

	@Autowired
	private TransactionService transactionService;

	@Autowired
	private DisplayService displayService;

	@Autowired
	private ExperimentCreateService experimentCreateService;

	@Autowired
	private Maker maker;

	@Autowired
	private PtsPtaService ptsPtaService;

	@Value("${config.storage.path}")
	private String storagePath;

	// Per-instance suffix; with one test instance per method by default, each test names its
	// users, parties and rows apart.
	private final String run = Long.toString(System.nanoTime(), 36);

	// Base64 body of the display image; the submit test compares the stored file's bytes with its
	// decoding.
	private static final String PNG = "iVBORw0KGgo=";

	@AfterEach
	void clearContext() {
		// ServiceContext is one shared holder, so resetting it keeps a module set by one test out
		// of the next.
		ServiceContext.getInstance().setSysModule(null);
	}

	// Builds a module for a user whose login carries the run suffix, a role at the given sign
	// level, this run's party and the called method. Each call installs its module in the context
	// and replaces the previous one.
	private SysModule module(String login, String method, String signLevel) {
		SysModule sysModule = new SysModule();
		UserData user = new UserData();
		user.setLoginName(login + run);
		user.setUserName(login);
		sysModule.setUserData(user);
		RoleData role = new RoleData();
		role.setSignLevel(signLevel);
		sysModule.setRoleData(role);
		PartyData party = new PartyData();
		party.setPartyCode("P" + run);
		sysModule.setPartyData(party);
		sysModule.setClassMethod(method);
		ServiceContext.getInstance().setSysModule(sysModule);
		return sysModule;
	}

	private String frame(String code, String method, String transType, String objectType) {
		// Frame codes are fixed rather than per run, so a row left by an earlier test or run is
		// reused as it stands.
		if (Platform.sdbRead(FrameData.class, code) == null) {
			FrameData frame = new FrameData();
			frame.setCode(code);
			frame.setName(code);
			frame.setMethod(method);
			frame.setTransType(transType);
			frame.setObjectType(objectType);
			Platform.sdbInsert(frame);
		}
		return code;
	}

	// Creates through the real create service, then reads back by the run-suffixed name to get the
	// row with its generated id.
	private ExperimentData experiment(String name) throws Exception {
		CreateExperimentReqDTO dto = new CreateExperimentReqDTO();
		dto.setName(name);
		Req<CreateExperimentReqDTO> req = new Req<>();
		req.setData(dto);
		experimentCreateService.execute(req);
		ExperimentData filter = new ExperimentData();
		filter.setName(name);
		return Platform.dbRead(filter);
	}

	// Each submit runs as the maker at level O with a data URL as display buffer and goes through
	// Maker, so the notice document is filed.
	private TransactionData submitExperiment(ExperimentData data) throws Exception {
		frame("TEST_EXPERIMENT_CREATE", EXPERIMENT_CREATE, "B", "experiment");
		module("maker", EXPERIMENT_CREATE, "O");
		Req<ExperimentData> req = new Req<>();
		req.setDisplayBuffer("data:image/png;base64," + PNG);
		return maker.submit(req, null, data);
	}

	@Test
	void releaseWalksTheSignChainAndReplaysAStaticTransaction() throws Exception {
		// A frame of trans type S whose recorded call is the user create service; the rule below
		// gives this run's party the sign requirement OBC.
		String frame = frame("TEST_USER_CREATE", USER_CREATE, "S", "userCreateService");
		FrameSignRequireData rule = new FrameSignRequireData(frame, "pty", "P" + run);
		rule.setSignRequire("OBC");
		Platform.sdbInsert(rule);
		SysModule makerModule = module("maker", USER_CREATE, "O");
		CreateUserReqDTO dto = new CreateUserReqDTO();
		dto.setLoginName("new" + run);
		dto.setUserName("New");
		Req<CreateUserReqDTO> req = new Req<>();
		req.setData(dto);
		UserData user = new UserData();
		user.setBusinessCode("new" + run);
		transactionService.setBimData(req, user);
		// With the maker's O already counted, the transaction waits with status W, BC still
		// required and B next.
		TransactionData trn = transactionService.setBizTransaction(makerModule, req, user, null);
		assertEquals("W/BC/B", trn.getStatus() + "/" + trn.getSignRequire() + "/" + trn.getSignNextRequire());
		// Submitting the same data a second time is refused.
		assertThrows(BusinessException.class, () -> transactionService.setBizTransaction(makerModule, req, user, null));

		// Reloaded so the checks below work on the stored row rather than the object that submit
		// returned.
		trn = Platform.sdbRead(TransactionData.class, trn.getBusinessCode());
		transactionService.checkBeforeRelease(trn.getStatus());
		SysModule first = module("first", null, "B");
		TransactionData stored = trn;
		// The maker cannot release their own transaction, even beside a role at the right level.
		assertThrows(BusinessException.class, () -> transactionService.checkUserReleaseRight(stored, makerModule.getUserData(), first.getRoleData()));
		first.getRoleData().setSignLevel("C");
		// Level C is refused while B is the next level required.
		assertThrows(BusinessException.class, () -> transactionService.checkUserReleaseRight(stored, first.getUserData(), first.getRoleData()));
		first.getRoleData().setSignLevel("B");
		transactionService.checkUserReleaseRight(trn, first.getUserData(), first.getRoleData());
		// After B signs, authorised becomes OB and C is next; the status stays W and the user does
		// not exist yet, because the call is run only when the chain is complete.
		transactionService.doRelease(first, trn);
		assertEquals("W/OB/C", trn.getStatus() + "/" + trn.getSignAuthorized() + "/" + trn.getSignNextRequire());
		assertNull(Platform.sdbRead(UserData.class, "new" + run));
		// Once the first checker has signed, a further release check for them is refused.
		assertThrows(BusinessException.class, () -> transactionService.checkUserReleaseRight(stored, first.getUserData(), first.getRoleData()));

		SysModule second = module("second", null, "C");
		transactionService.checkUserReleaseRight(trn, second.getUserData(), second.getRoleData());
		// C completes the chain: the status becomes R and the recorded create request runs, so the
		// user New now exists.
		transactionService.doRelease(second, trn);
		assertEquals("R", Platform.sdbRead(TransactionData.class, trn.getBusinessCode()).getStatus());
		assertEquals("New", Platform.sdbRead(UserData.class, "new" + run).getUserName());
		// A released transaction cannot be released again.
		assertThrows(BusinessException.class, () -> transactionService.checkBeforeRelease("R"));
	}

	@Test
	void submitStoresTheTransactionItsFilesAndDocuments() throws Exception {
		TransactionData trn = submitExperiment(experiment("submit" + run));
		// Business codes are TR followed by twelve digits.
		assertTrue(trn.getBusinessCode().matches("TR\\d{12}"));
		// With no sign rule for this frame the full chain is OB, and the maker's O is already
		// counted as signed.
		assertEquals("W/OB/O", trn.getStatus() + "/" + trn.getSignAllRequire() + "/" + trn.getSignAuthorized());
		assertNotNull(transactionService.loadBimData(trn.getBusinessCode()));
		assertTrue(transactionService.loadTrnData(trn.getBusinessCode()).contains("submit" + run));
		// The display image is stored as a file holding the decoded Base64 bytes, and
		// getDisplayImage returns its path.
		assertArrayEquals(Base64.decodeBase64(PNG), Files.readAllBytes(Paths.get(displayService.getDisplayImage(trn.getBusinessCode()))));
		DocumentData filter = new DocumentData();
		filter.setTransCode(trn.getBusinessCode());
		DocumentData document = Platform.dbRead(filter);
		// The register wrote the PDF under storage/document, and the document row's SHA-1 must
		// match that file.
		File pdf = new File(FilenameUtils.concat(FilenameUtils.concat(storagePath, "document"), document.getFileName()));
		assertEquals(Sha1Utils.getSha1(pdf), document.getSha1());
		assertNull(ServiceContext.getInstance().getSysModule().getDocumentRegisterList());
		// A second transaction on the same module without setBimData stores empty before data, so
		// before data does not carry over from one submit to the next.
		TransactionData next = transactionService.setBizTransaction(ServiceContext.getInstance().getSysModule(), new Req<>(), experiment("next" + run), null);
		assertEquals("", transactionService.loadBimData(next.getBusinessCode()));
	}

	@Test
	void repairAndUndoPutBackTheDataAndOpenAPendingRecord() throws Exception {
		// Both paths are checked the same way: status C repairs and U undoes, and either one
		// removes the created experiment, drops its documents and opens a pending record whose
		// data equals the transaction's.
		for (String status : new String[] { "C", "U" }) {
			ExperimentData data = experiment("repair" + status + run);
			TransactionData trn = submitExperiment(data);
			// The checker module replaces the maker module in the context.
			SysModule checker = module("checker", null, "B");
			if ("C".equals(status)) {
				transactionService.checkBeforeRepair(trn.getStatus());
				transactionService.checkUserRepairRight(trn, checker.getUserData(), checker.getRoleData());
				transactionService.doRepair(checker, trn);
			} else {
				transactionService.checkBeforeUndo(trn.getStatus());
				// Undo is asked for by the maker with the checker's role at level B; this module()
				// call also puts the maker module back in the context.
				transactionService.checkUserUndoRight(trn, module("maker", null, "O").getUserData(), checker.getRoleData());
				transactionService.doUndo(checker, trn);
			}
			assertNull(Platform.sdbRead(ExperimentData.class, data.getId()));
			DocumentData documents = new DocumentData();
			documents.setTransCode(trn.getBusinessCode());
			assertEquals(0, Platform.dbCount(documents));
			PendingTransactionData filter = new PendingTransactionData();
			filter.setTransCode(trn.getBusinessCode());
			PendingTransactionData pending = Platform.dbRead(filter);
			assertEquals(status, pending.getStatus());
			// The pending record keeps the maker's request data, so a resubmission starts from
			// what the maker sent.
			assertEquals(transactionService.loadTrnData(trn.getBusinessCode()), transactionService.loadSptData(pending.getBusinessCode()));
		}
		Children children = new Children();
		children.items = List.of(experiment("child1" + run), experiment("child2" + run));
		transactionService.moduleDBHandle(children, Children.class.getDeclaredField("items"), "D");
		assertNull(Platform.sdbRead(ExperimentData.class, children.items.get(1).getId()));
		transactionService.moduleDBHandle(children, Children.class.getDeclaredField("items"), "I");
		assertEquals("child2" + run, Platform.sdbRead(ExperimentData.class, children.items.get(1).getId()).getName());
	}

	/** A model's list of child data records. */
	static class Children {
		/**
		 * The list field is package-private and is reached by reflection through getDeclaredField.
		 */
		List<ExperimentData> items;
	}

	@Test
	void aPendingRecordIsSubmittedOnce() throws Exception {
		frame("TEST_EXPERIMENT_CREATE", EXPERIMENT_CREATE, "B", "experiment");
		SysModule sysModule = module("maker", EXPERIMENT_CREATE, "O");
		ExperimentData data = experiment("pending" + run);
		data.setBusinessCode("pending" + run);
		Req<ExperimentData> req = new Req<>();
		// A pending submit without a pending-from path is refused.
		assertThrows(BusinessException.class, () -> transactionService.setSptTransaction(req, null, sysModule, data));
		req.setPendingFrom("/experiment/create");
		transactionService.setSptTransaction(req, null, sysModule, data);
		PendingTransactionData filter = new PendingTransactionData();
		filter.setObjectCode("pending" + run);
		// The pending record is found by the data's business code, stored as its object code, and
		// its saved data holds the name.
		PendingTransactionData pending = Platform.dbRead(filter);
		assertTrue(transactionService.loadSptData(pending.getBusinessCode()).contains("pending" + run));

		req.setPendingCode(pending.getBusinessCode());
		// Submitting with the pending code sets that record's done flag to 1; the same code a
		// second time, or a code with no record, is refused.
		transactionService.setBizTransaction(sysModule, req, data, null);
		assertEquals(1, Platform.sdbRead(PendingTransactionData.class, pending.getBusinessCode()).getDoneFlag());
		assertThrows(BusinessException.class, () -> transactionService.setBizTransaction(sysModule, req, data, null));
		req.setPendingCode("none" + run);
		assertThrows(BusinessException.class, () -> transactionService.setBizTransaction(sysModule, req, data, null));
	}

	@Test
	void storePartiesReplacesEachGivenRolesRowAndQueryReadsThePartyWithIt() throws Exception {
		PartyData party = new PartyData();
		party.setPartyCode("P" + run);
		party.setPartyName("Lab");
		Platform.sdbInsert(party);
		PartyDatas partyDatas = new PartyDatas();
		// The apl and ben roles each get a party pair, but only apl names a party code.
		partyDatas.setApl(new PtsPtaData("apl"));
		partyDatas.setBen(new PtsPtaData("ben"));
		partyDatas.getApl().getPts().setPartyCode("P" + run);
		// The second call renames apl's party and passes ben as null, which leaves ben's row from
		// the first call as it was, with no party name.
		ptsPtaService.storeParties("experiment", "E" + run, partyDatas);
		partyDatas.getApl().getPts().setPartyName("second");
		partyDatas.setBen(null);
		ptsPtaService.storeParties("experiment", "E" + run, partyDatas);
		PartyBusinessData filter = new PartyBusinessData();
		filter.setObjectCode("E" + run);
		// Sorted by role, so apl comes before ben.
		List<PartyBusinessData> rows = Platform.dbReadSet(filter, null, "role", "ASC");
		assertEquals("apl:second,ben:null", rows.get(0).getRole() + ":" + rows.get(0).getPartyName() + "," + rows.get(1).getRole() + ":" + rows.get(1).getPartyName());
		// query reads the party by code together with its role row: the party itself keeps Lab
		// while its apl row carries the stored name second.
		PtsPtaData read = ptsPtaService.query("P" + run);
		assertEquals("Lab/apl/second", read.getPty().getPartyName() + "/" + read.getRole() + "/" + read.getPts().getPartyName());
	}

	@Test
	void signChainStatusRules() throws Exception {
		// Release and undo are refused for U, B and R; repair is refused for U, B and F and
		// allowed for R.
		for (String status : new String[] { "U", "B", "R" }) {
			assertThrows(BusinessException.class, () -> transactionService.checkBeforeRelease(status));
			assertThrows(BusinessException.class, () -> transactionService.checkBeforeUndo(status));
		}
		for (String status : new String[] { "U", "B", "F" }) {
			assertThrows(BusinessException.class, () -> transactionService.checkBeforeRepair(status));
		}
		transactionService.checkBeforeRepair("R");
		TransactionData trn = new TransactionData();
		trn.setBusinessCode("S" + run);
		trn.setTransUser("maker" + run);
		// A transaction already signed OB by this run's maker.
		trn.setSignAuthorized("OB");
		SysModule checker = module("checker", null, "B");
		// The maker may not repair their own transaction.
		assertThrows(BusinessException.class, () -> transactionService.checkUserRepairRight(trn, module("maker", null, "O").getUserData(), checker.getRoleData()));
		// A checker at level B may undo it, and at level C may not.
		transactionService.checkUserUndoRight(trn, checker.getUserData(), checker.getRoleData());
		checker.getRoleData().setSignLevel("C");
		assertThrows(BusinessException.class, () -> transactionService.checkUserUndoRight(trn, checker.getUserData(), checker.getRoleData()));
		// Without a trans user the release check refuses.
		trn.setTransUser(null);
		assertThrows(BusinessException.class, () -> transactionService.checkUserReleaseRight(trn, checker.getUserData(), checker.getRoleData()));
	}
}
