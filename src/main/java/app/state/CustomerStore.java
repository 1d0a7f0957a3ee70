/*
 * Keeps the signed-in customer in memory and mirrors it into database tables for customers,
 * vehicles and extension parameters, plus the separate account store. On construction, and
 * whenever getCustomer finds nothing cached, loadCustomer rebuilds the customer from the tables
 * and attaches the stored account. saveCustomer empties the customer and vehicle tables before
 * writing the new data and passes the customer to customerSubject. clear deletes the customer rows
 * and the cached customer's vehicles, then swaps in a new customerSubject.
 */
package app.state;

import com.sysalio.driversguidecore.model.api.account.AccountResponse;
import com.sysalio.driversguidecore.model.api.account.Customer;
import com.sysalio.driversguidecore.model.api.account.Extension;
import com.sysalio.driversguidecore.model.api.account.Parameter;
import com.sysalio.driversguidecore.model.api.account.Vehicle;
import com.sysalio.driversguidecore.model.api.account.VehiclesList;

import app.prefs.ManualsDatabaseHelper;
import app.prefs.TableDao;
import app.storage.AccountStore;
import app.brand.VehicleUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import uh.u_2;

public final class CustomerStore {
    /**
     * Cached customer; null until a row is loaded or saved, and null again after clear.
     */
    private Customer customer;
    private final TableDao customerDao;
    private final TableDao extensionDao;
    /**
     * Not final: clear replaces it with a new instance, so a reference obtained earlier from
     * getCustomerSubject no longer receives later customers.
     */
    private rh.a_2 customerSubject;
    private final TableDao vehicleDao;

    private final AccountStore accountStore;

    public CustomerStore(ManualsDatabaseHelper databaseHelper, AccountStore accountStore) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(accountStore, "accountStore");

        this.accountStore = accountStore;
        this.customerDao = databaseHelper.getCustomerDao();
        this.vehicleDao = databaseHelper.getVehicleDao();
        // The parameter DAO backs extensionDao; saveCustomer writes each vehicle extension's
        // parameters through it.
        this.extensionDao = databaseHelper.getParameterDao();
        rh.a_2 create = rh.a_2.v0();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.customerSubject = create;
        // Loading in the constructor lets getCustomer return stored data right away when the
        // customer table has a row.
        loadCustomer();
    }

    private void loadCustomer() {
        // The result may be null when the table gives no customer; both steps below are then
        // skipped and customer stays null.
        Customer dbCustomer = (Customer) u_2.e0(this.customerDao.queryForAll());

        // Hydrate vehicles if we found a customer
        if (dbCustomer != null) {
            VehiclesList vehiclesList = dbCustomer.getVehicles();
            if (vehiclesList != null) {
                // Vehicles come from their own table, not from the customer row, and pass through
                // VehicleUtils.distinctVehicles, the same filter saveCustomer applies before
                // writing.
                vehiclesList.setVehicles(VehicleUtils.distinctVehicles(this.vehicleDao.queryForAll()));
            }
        }

        // Merge account info
        if (dbCustomer != null) {
            // The account lives in AccountStore rather than the customer table, so it is
            // re-attached on every load.
            dbCustomer.setAccountResponse(this.accountStore.getAccount());
        }

        // Update state
        this.customer = dbCustomer;
        // customerSubject receives a customer only when one was found.
        if (this.customer != null) {
            this.customerSubject.f(this.customer);
        }
    }

    public final void clear() {
        // Deletes every customer row, but only the vehicles in the cached customer's list; with no
        // cached customer, no vehicle rows are deleted here.
        this.customerDao.delete(this.customerDao.queryForAll());
        if (this.customer != null) {
            VehiclesList vehiclesList = this.customer.getVehicles();
            if (vehiclesList != null) {
                Collection vehicles = vehiclesList.getVehicles();
                if (vehicles != null) {
                    this.vehicleDao.delete(vehicles);
                }
            }
        }
        this.customer = null;
        // c() is called on the old subject, which is then replaced by a new instance from v0(), so
        // later loads and saves reach only the new one.
        this.customerSubject.c();
        rh.a_2 create = rh.a_2.v0();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.customerSubject = create;
    }

    public final Customer getCustomer() {
        // A null cache, such as after clear, triggers a fresh read, which still leaves it null
        // when the table is empty.
        if (this.customer == null) {
            loadCustomer();
        }
        return this.customer;
    }

    public final rh.a_2 getCustomerSubject() {
        return this.customerSubject;
    }

    /**
     * Searches only the cached customer and never calls loadCustomer. It returns null when nothing
     * is cached, the vehicle list is missing or no VIN is equal; the first equal VIN wins.
     */
    public final Vehicle findVehicle(String vin) {
        Object obj;
        Intrinsics.checkNotNullParameter(vin, "vin");
        VehiclesList vehiclesList = this.customer != null ? this.customer.getVehicles() : null;
        Collection vehicles = vehiclesList != null ? vehiclesList.getVehicles() : null;
        if (vehicles == null) {
            return null;
        }
        Iterator iterator = vehicles.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Intrinsics.areEqual(((Vehicle) obj).getVin(), vin)) {
                break;
            }
        }
        return (Vehicle) obj;
    }

    public final void saveCustomer(Customer customer) {
        List<Vehicle> vehicles;
        Collection vehicleCollection;
        Intrinsics.checkNotNullParameter(customer, "customer");
        // Both tables are emptied first so only the new customer and its vehicles remain.
        this.vehicleDao.delete(this.vehicleDao.queryForAll());
        this.customerDao.delete(this.customerDao.queryForAll());
        this.customer = customer;
        try {
            // If create throws, the failure is logged and update is tried with the same object
            // instead.
            this.customerDao.create(customer);
        } catch (Exception e) {
            mk.a_2.a.c("Error setting the customer");
            this.customerDao.update(customer);
        }
        VehiclesList vehiclesList = customer.getVehicles();
        // A null at any step (no vehicle list, no collection, or a null from distinctVehicles)
        // falls back to the value from u_2.n().
        if (vehiclesList == null || (vehicleCollection = vehiclesList.getVehicles()) == null || (vehicles = VehicleUtils.distinctVehicles(vehicleCollection)) == null) {
            vehicles = u_2.n();
        }
        this.vehicleDao.create(vehicles);
        for (Vehicle vehicle : vehicles) {
            Extension extension = vehicle.getExtension();
            if (extension != null) {
                Collection<Parameter> parameters = extension.getParameters();
                if (parameters != null) {
                    // Each parameter gets its back-reference to the owning extension before the
                    // batch create, so stored rows point to their extension.
                    for (Parameter parameter : parameters) {
                        parameter.setExtension(extension);
                    }
                    this.extensionDao.create(parameters);
                }
            }
        }
        AccountResponse account = customer.getAccountResponse();
        if (account != null) {
            // Only a non-null account is written; a null one leaves the stored account untouched.
            this.accountStore.saveAccount(account);
        }
        // The subject receives the customer only after all tables have been written.
        this.customerSubject.f(customer);
    }
}
