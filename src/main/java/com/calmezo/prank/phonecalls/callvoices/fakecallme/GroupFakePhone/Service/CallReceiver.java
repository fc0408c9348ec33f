package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Service;

import reminder.WakefulReceiver;

/*
Wakeful receiver that hands its broadcasts to CallService.
 */
public class CallReceiver extends WakefulReceiver {

    /**
     * Returning a different class here reroutes every broadcast this receiver forwards.
     */
    @Override
    protected Class getServiceClass() {
        return CallService.class;
    }

}
