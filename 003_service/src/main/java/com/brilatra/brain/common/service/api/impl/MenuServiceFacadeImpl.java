/*
 * Exposes menu list, detail and update behind MenuServiceFacade: each method fetches its matching
 * service from SpringUtils and returns that service's Resp. No exception leaves these methods,
 * because ExceptionHandler converts each one into a Resp. Only update is transactional, so the
 * reads start no transaction here, and a failed update is marked rollback-only before the error
 * Resp is returned.
 */
package com.brilatra.brain.common.service.api.impl;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.exception.ExceptionHandler;
import com.brilatra.brain.common.model.MenuModel;
import com.brilatra.brain.common.service.api.MenuServiceFacade;
import com.brilatra.brain.common.service.api.dto.menu.QueryMenuDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.menu.QueryMenuListReqDTO;
import com.brilatra.brain.common.service.api.dto.menu.UpdateMenuReqDTO;
import com.brilatra.brain.common.service.menu.MenuDetailService;
import com.brilatra.brain.common.service.menu.MenuListService;
import com.brilatra.brain.common.service.menu.MenuUpdateService;
import com.brilatra.brain.common.utils.SpringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class MenuServiceFacadeImpl implements MenuServiceFacade {

    @Autowired
    private ExceptionHandler exceptionHandler;

    @Override
    public Resp<List<MenuModel>> list(Req<QueryMenuListReqDTO> req) {
        try {
            // The service is looked up on each call inside the try, so a failed lookup is handled
            // the same way as a failed query.
            MenuListService menuListService = SpringUtils.getBean(MenuListService.class);
            return menuListService.execute(req);
        } catch (Exception e) {
            return exceptionHandler.handleException(e);
        }
    }

    @Override
    public Resp<MenuModel> detail(Req<QueryMenuDetailReqDTO> req) {
        try {
            MenuDetailService menuDetailService = SpringUtils.getBean(MenuDetailService.class);
            return menuDetailService.execute(req);
        } catch (Exception e) {
            return exceptionHandler.handleException(e);
        }
    }

    /**
     * REQUIRED joins the caller's transaction if one is open, otherwise starts one. The exception
     * is caught inside the method, so a failed update is rolled back and reaches the caller as a
     * Resp.
     */
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    @Override
    public Resp update(Req<UpdateMenuReqDTO> req) {
        try {
            MenuUpdateService menuUpdateService = SpringUtils.getBean(MenuUpdateService.class);
            return menuUpdateService.execute(req);
        } catch (Exception e) {
            // This call is needed because the exception is swallowed: without it the proxy would
            // see a normal return and commit, since rollbackFor only acts on exceptions that
            // escape the method. When the caller's transaction was joined, this marks that whole
            // transaction rollback-only too.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return exceptionHandler.handleException(e);
        }
    }
}
