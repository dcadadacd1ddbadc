/*
 * Adapts a WalletKit.WalletDelegate to the SignClient.WalletDelegate interface. Each Sign callback
 * converts its Sign.Model argument into the matching Wallet.Model type and forwards it to the
 * wrapped delegate within the same call. No state is kept beyond the two constructor values, and
 * each conversion builds new Wallet objects. Session authentication is offered to SignClient only
 * when isSessionAuthenticateImplemented is true.
 */
package com.valtatix.walletkit.client

import com.valtatix.android.internal.common.signing.cacao.CacaoType
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignClient

/**
 * isSessionAuthenticateImplemented only decides whether onSessionAuthenticate returns a handler;
 * every other callback forwards regardless of it.
 */
class SignWalletDelegate(
    val delegate: WalletKit.WalletDelegate,
    val isSessionAuthenticateImplemented: Boolean
) : SignClient.WalletDelegate {

    /**
     * When the flag is false the getter returns null, so SignClient gets no authenticate handler.
     * When it is true, each read builds a new lambda. That lambda copies the request field by
     * field and uses the CAIP222 header when payloadParams.type is null. It then calls the
     * delegate's handler only if that handler is non-null, so a null handler drops the request
     * silently.
     */
    override val onSessionAuthenticate: ((Sign.Model.SessionAuthenticate, Sign.Model.VerifyContext) -> Unit)?
        get() = if (!isSessionAuthenticateImplemented) {
            null
        } else {
            { authenticate, verifyContext ->
                delegate.onSessionAuthenticate?.invoke(
                    Wallet.Model.SessionAuthenticate(
                        id = authenticate.id,
                        topic = authenticate.topic,
                        participant = Wallet.Model.SessionAuthenticate.Participant(
                            publicKey = authenticate.participant.publicKey,
                            metadata = authenticate.participant.metadata
                        ),
                        payloadParams = Wallet.Model.PayloadAuthRequestParams(
                            type = authenticate.payloadParams.type ?: CacaoType.CAIP222.header,
                            requestId = authenticate.payloadParams.requestId,
                            resources = authenticate.payloadParams.resources,
                            chains = authenticate.payloadParams.chains,
                            domain = authenticate.payloadParams.domain,
                            nonce = authenticate.payloadParams.nonce,
                            aud = authenticate.payloadParams.aud,
                            iat = authenticate.payloadParams.iat,
                            nbf = authenticate.payloadParams.nbf,
                            exp = authenticate.payloadParams.exp,
                            statement = authenticate.payloadParams.statement,
                        ),
                    ),
                    verifyContext.toWallet()
                )
            }
        }

    override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
        // A null Sign reason becomes a null Wallet reason. Otherwise the subtype is mirrored,
        // keeping its message or its throwable.
        delegate.onConnectionStateChange(
            Wallet.Model.ConnectionState(
                isAvailable = state.isAvailable,
                reason = state.reason?.let {
                    // The when has no else branch, so it must name every Sign reason subtype. A
                    // new subtype there stops this from compiling until a matching branch is
                    // added.
                    when (it) {
                        is Sign.Model.ConnectionState.Reason.ConnectionClosed -> Wallet.Model.ConnectionState.Reason.ConnectionClosed(
                            it.message
                        )

                        is Sign.Model.ConnectionState.Reason.ConnectionFailed -> Wallet.Model.ConnectionState.Reason.ConnectionFailed(
                            it.throwable
                        )
                    }
                }
            )
        )
    }

    override fun onError(error: Sign.Model.Error) {
        // Only the throwable is carried over into the Wallet error.
        delegate.onError(Wallet.Model.Error(error.throwable))
    }

    override fun onProposalExpired(proposal: Sign.Model.ExpiredProposal) {
        // Forwards the pairing topic and the proposer public key that identify the expired
        // proposal.
        delegate.onProposalExpired(Wallet.Model.ExpiredProposal(proposal.pairingTopic, proposal.proposerPublicKey))
    }

    override fun onRequestExpired(request: Sign.Model.ExpiredRequest) {
        // Forwards the topic and the request id of the expired request.
        delegate.onRequestExpired(Wallet.Model.ExpiredRequest(request.topic, request.id))
    }

    override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
        // Success keeps both the topic and the reason.
        when (deletedSession) {
            is Sign.Model.DeletedSession.Success -> delegate.onSessionDelete(Wallet.Model.SessionDelete.Success(deletedSession.topic, deletedSession.reason))
            is Sign.Model.DeletedSession.Error -> {
                // Deletion errors are forwarded to the delegate as a Wallet error
                delegate.onSessionDelete(Wallet.Model.SessionDelete.Error(deletedSession.error))
            }
        }
    }

    override fun onSessionExtend(session: Sign.Model.Session) {
        // The extended session is converted as a whole through toWallet().
        delegate.onSessionExtend(session.toWallet())
    }

    override fun onSessionProposal(sessionProposal: Sign.Model.SessionProposal, verifyContext: Sign.Model.VerifyContext) {
        // The arguments are positional, so their order must match the Wallet.Model.SessionProposal
        // constructor. Both the required and optional namespace maps go through
        // toWalletProposalNamespaces(), and the verify context goes through toWallet().
        delegate.onSessionProposal(
            Wallet.Model.SessionProposal(
                sessionProposal.pairingTopic,
                sessionProposal.name,
                sessionProposal.description,
                sessionProposal.url,
                sessionProposal.icons,
                sessionProposal.redirect,
                sessionProposal.requiredNamespaces.toWalletProposalNamespaces(),
                sessionProposal.optionalNamespaces.toWalletProposalNamespaces(),
                sessionProposal.properties,
                sessionProposal.proposerPublicKey,
                sessionProposal.relayProtocol,
                sessionProposal.relayData,
                sessionProposal.scopedProperties
            ),
            verifyContext.toWallet()
        )
    }

    override fun onSessionRequest(sessionRequest: Sign.Model.SessionRequest, verifyContext: Sign.Model.VerifyContext) {
        // Also positional: topic, chainId and peer metadata come first. The JSON-RPC id, method
        // and params are then regrouped into a Wallet JSONRPCRequest.
        delegate.onSessionRequest(
            Wallet.Model.SessionRequest(
                sessionRequest.topic,
                sessionRequest.chainId,
                sessionRequest.peerMetaData,
                Wallet.Model.SessionRequest.JSONRPCRequest(
                    sessionRequest.request.id,
                    sessionRequest.request.method,
                    sessionRequest.request.params
                )
            ),
            verifyContext.toWallet()
        )
    }

    override fun onSessionSettleResponse(settleSessionResponse: Sign.Model.SettledSessionResponse) {
        // A Result carries the converted session. An Error is forwarded as a Wallet error built
        // with no arguments, so none of the Sign error's fields reach the delegate.
        delegate.onSessionSettleResponse(
            when (settleSessionResponse) {
                is Sign.Model.SettledSessionResponse.Result -> Wallet.Model.SettledSessionResponse.Result(settleSessionResponse.session.toWallet())
                is Sign.Model.SettledSessionResponse.Error -> Wallet.Model.SettledSessionResponse.Error()
            }
        )
    }

    override fun onSessionUpdateResponse(sessionUpdateResponse: Sign.Model.SessionUpdateResponse) {
        // A Result keeps the topic and the converted namespaces; an Error keeps only its message.
        delegate.onSessionUpdateResponse(
            when (sessionUpdateResponse) {
                is Sign.Model.SessionUpdateResponse.Result -> Wallet.Model.SessionUpdateResponse.Result(
                    sessionUpdateResponse.topic,
                    sessionUpdateResponse.namespaces.toWallet()
                )
                is Sign.Model.SessionUpdateResponse.Error -> Wallet.Model.SessionUpdateResponse.Error(sessionUpdateResponse.errorMessage)
            }
        )
    }
}
