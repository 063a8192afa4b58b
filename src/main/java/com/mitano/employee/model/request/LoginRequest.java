/*
 * Holds the phone and sms strings given to the constructor in public fields.
 */
package com.mitano.employee.model.request;

public class LoginRequest {
   public String phone;
   public String sms;

   public LoginRequest(String phone,String sms){
       this.phone=phone;
       this.sms=sms;
   }
}
