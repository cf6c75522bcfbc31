// Stand-in for the Apptentive kit's configuration (apptentive-kit-android is served by no registry reached here):
// it holds the app key and signature that Apptentive.register is given.
package apptentive.com.android.feedback

class ApptentiveConfiguration(val apptentiveKey: String, val apptentiveSignature: String)
