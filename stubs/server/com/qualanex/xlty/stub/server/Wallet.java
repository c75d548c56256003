package com.qualanex.xlty.stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * Each driver's wallet, with its settings read from data/wallet.json: the balance and deposit
 * (driver/money), the balance log (finance/logList), the unfinished profit, which is the price of
 * each order the driver holds and has not closed (finance/unfinishMoney), withdrawals from the
 * balance (type 1) or of the whole deposit (type 2) checked with the pay password
 * (driver/withdraw), the deposit to pay (driver/depositInfo), the pay request for it
 * (driver/deposit), and the payout account (driver/saveAccount, shown in the profile). A deposit
 * request stays pending: no payment service tells this stand-in of a payment, so it stays unpaid.
 */
public class Wallet {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private String withdraw_desc;
    private String deposit_must;
    private String deposit_msg;
    private String alipay_app_id;
    private String wechat_app_id;
    private String wechat_partner_id;
    private final transient Map<Driver, List<Map<String, Object>>> logs = new HashMap<>();
    private final transient Map<String, Driver> pendingDeposits = new LinkedHashMap<>();

    /** The driver's balance log, newest first. */
    public synchronized List<Map<String, Object>> logOf(Driver driver) {
        return new ArrayList<>(logs.getOrDefault(driver, List.of()));
    }

    /** The out_trade_no of each deposit payment asked for and never paid, oldest first. */
    public synchronized List<String> pendingDepositsOf(Driver driver) {
        List<String> found = new ArrayList<>();
        pendingDeposits.forEach((no, payer) -> {
            if (payer == driver) {
                found.add(no);
            }
        });
        return found;
    }

    void register(StubServer server) {
        server.register("driver/money", true, request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("money", Driver.amount(request.driver.getMoney()));
            data.put("money_unfinished", Driver.amount(unfinished(server, request.driver).stream()
                    .map(order -> new BigDecimal(order.getMoney())).reduce(BigDecimal.ZERO, BigDecimal::add)));
            data.put("deposit", Driver.amount(request.driver.getDeposit()));
            data.put("withdraw_desc", withdraw_desc);
            return data;
        });

        server.register("finance/logList", true, request ->
                OrderEndpoints.page(logOf(request.driver), request.intParam("pageNo", 1), request.intParam("limit", 10)));

        server.register("finance/unfinishMoney", true, request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order order : unfinished(server, request.driver)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("memo", "订单" + order.getNo());
                row.put("createtime", order.getCreatetime());
                row.put("money", "+" + order.getMoney());
                row.put("tag", 1);
                rows.add(row);
            }
            return OrderEndpoints.page(rows, request.intParam("pageNo", 1), request.intParam("limit", 10));
        });

        server.register("driver/withdraw", true, request -> {
            Driver driver = request.driver;
            String type = request.param("type");
            BigDecimal money;
            try {
                money = new BigDecimal(request.param("money"));
            } catch (NumberFormatException e) {
                throw new Refusal("请输入提现金额");
            }
            synchronized (driver) {
                if (driver.pay_password == null) {
                    throw new Refusal("请先设置二级密码");
                }
                if (!driver.pay_password.equals(request.param("pay_password"))) {
                    throw new Refusal("二级密码错误");
                }
                if ("1".equals(type)) {
                    if (money.signum() <= 0 || money.compareTo(driver.getMoney()) > 0) {
                        throw new Refusal("可提现金额不足");
                    }
                    driver.money = driver.getMoney().subtract(money);
                    log(driver, money);
                } else if ("2".equals(type)) {
                    if (driver.getDeposit().signum() <= 0 || money.compareTo(driver.getDeposit()) != 0) {
                        throw new Refusal("保证金金额不符");
                    }
                    driver.deposit = BigDecimal.ZERO;
                } else {
                    throw new Refusal("参数错误");
                }
            }
            request.successMsg = "提现申请已提交";
            return null;
        });

        // DepositInfoBean: what is still to pay of the deposit every driver must keep.
        server.register("driver/depositInfo", true, request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deposit", Driver.amount(due(request.driver)));
            data.put("deposit_must", Driver.amount(new BigDecimal(deposit_must)));
            data.put("msg", deposit_msg);
            return data;
        });

        // PayResultBean: the order string for Alipay (pay_type 1) or the request for WeChat (2).
        server.register("driver/deposit", true, request -> {
            String payType = request.param("pay_type");
            if (!payType.equals("1") && !payType.equals("2")) {
                throw new Refusal("请选择支付方式");
            }
            BigDecimal due = due(request.driver);
            if (due.signum() <= 0) {
                throw new Refusal("保证金已缴纳");
            }
            String tradeNo = "BZJ" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            synchronized (this) {
                pendingDeposits.put(tradeNo, request.driver);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (payType.equals("1")) {
                data.put("alipay", "app_id=" + alipay_app_id + "&method=alipay.trade.app.pay&out_trade_no=" + tradeNo
                        + "&total_amount=" + Driver.amount(due) + "&subject=保证金");
            } else {
                Map<String, Object> wechat = new LinkedHashMap<>();
                wechat.put("appid", wechat_app_id);
                wechat.put("partnerid", wechat_partner_id);
                wechat.put("prepayid", tradeNo);
                wechat.put("package", "Sign=WXPay");
                wechat.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wechat.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.put("sign", "");
                data.put("wechat", wechat);
            }
            return data;
        });

        // The payout account, under DriverInfoBean.AccountBean's field names.
        server.register("driver/saveAccount", true, request -> {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("user_id", request.driver.getId());
            account.put("pay_type", request.param("pay_type").isEmpty() ? null : request.intParam("pay_type", 0));
            account.put("name", request.param("name"));
            account.put("account", request.param("account"));
            account.put("bank", request.param("bank"));
            account.put("bank_name", request.param("bank_name"));
            account.put("createtime", (int) (System.currentTimeMillis() / 1000));
            synchronized (request.driver) {
                request.driver.account = account;
            }
            request.successMsg = "保存成功";
            return null;
        });
    }

    /** What is still to pay of the deposit every driver must keep. */
    private BigDecimal due(Driver driver) {
        return new BigDecimal(deposit_must).subtract(driver.getDeposit()).max(BigDecimal.ZERO);
    }

    /** A withdrawal from the balance, first in the driver's log. */
    private synchronized void log(Driver driver, BigDecimal money) {
        List<Map<String, Object>> log = logs.computeIfAbsent(driver, d -> new ArrayList<>());
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", log.size() + 1);
        entry.put("from_type", 0);
        entry.put("memo", "提现");
        entry.put("money", "-" + Driver.amount(money));
        entry.put("tag", -1);
        entry.put("createtime", LocalDateTime.now().format(TIME));
        log.add(0, entry);
    }

    /** The orders the driver holds that are neither confirmed nor cancelled, newest first. */
    private static List<Order> unfinished(StubServer server, Driver driver) {
        return server.orders().heldBy(driver.getId(), "1");
    }
}
